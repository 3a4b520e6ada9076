// Stand-in for Tobacconist's tall tobacco crops, one per variety.
package com.diggydwarff.tobacconistmod.block;

import com.diggydwarff.tobacconistmod.util.*;

public class TobaccoCropBlock extends AbstractTallTobaccoCropBlock {
    private final TobaccoGrowthHelper.Variety variety;

    public TobaccoCropBlock(TobaccoGrowthHelper.Variety variety, Properties properties) {
        super(properties);
        this.variety = variety;
    }

    @Override public TobaccoGrowthHelper.Variety getInspectionVariety() { return variety; }
}
