/*
 * Water-state hooks that Interactions reaches by casting a hookah's master entity.
 */
package dev.obrifen.tfctobacconist;

public interface HookahWater {
    boolean tfct$canFill();
    void tfct$fill();
    boolean tfct$hasWater();
    boolean tfct$dirty();
}
