// Stand-in for TFC's calendar: player ticks and calendar ticks (24000 a day) of a level, advanced by the host.
package net.dries007.tfc.util.calendar;

import java.util.*;
import net.minecraft.world.level.*;

public final class Calendars {
    private static final Map<LevelReader, Calendars> CALENDARS = new WeakHashMap<>();
    public long ticks;
    public long calendarTicks;

    public static Calendars get(LevelReader level) { return CALENDARS.computeIfAbsent(level, key -> new Calendars()); }
    public long getTicks() { return ticks; }
    public long getCalendarTicks() { return calendarTicks; }
}
