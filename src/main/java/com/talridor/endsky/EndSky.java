/*
 * Registers the Forge mod "endsky" and holds two global static boolean flags, both false until
 * assigned.
 */
package com.talridor.endsky;

import net.minecraftforge.fml.common.Mod;

@Mod("endsky")
public class EndSky
{
    public static boolean payAttention;
    public static boolean valid;

    public EndSky()
    {
    }
}
