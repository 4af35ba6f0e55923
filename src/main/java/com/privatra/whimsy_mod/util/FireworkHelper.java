/*
 * Builds NBT in the firework layout: a root holding a "Fireworks" compound with a Flight value and
 * an "Explosions" list. SimpleColouredBall makes a fixed two-burst ball from an RGB colour. The
 * public RandomExplosion rolls the flight, the burst count and each burst through the
 * package-private overload. Colours are packed as 0xRRGGBB ints, by ToColor from 0..1 channels or
 * by RandomColor.
 */
package com.privatra.whimsy_mod.util;

import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.util.Mth;

public class FireworkHelper {
    /**
     * Both bursts are identical trailed balls whose fade colour is the input rotated to (b, r, g).
     * Example: (1, 0, 0) gives 0xFF0000 fading to 0x00FF00.
     */
    public static CompoundTag SimpleColouredBall(double r, double g, double b){
        CompoundTag fireworks = new CompoundTag();

        fireworks.m_128405_("Flight", 2);

        ListTag list = new ListTag();
        
        int explosionCount = 2;
        for(int i = 0; i < explosionCount; i++){
            CompoundTag explosion = new CompoundTag();
            // big ball
            explosion.m_128405_("Type", 1);
            // doesnt flicker/twinkle, but has a trail
            explosion.m_128379_("Flicker", false);
            explosion.m_128379_("Trail", true);
            
            int[] colors = new int[1];
            colors[0] = ToColor(r, g, b);
            
            int[] faded = new int[1];
            faded[0] = ToColor(b, r, g);
            
            explosion.m_128385_("Colors", colors);
            explosion.m_128385_("FadeColors", faded);
            
            list.add(explosion);
        }
        

        fireworks.m_128365_("Explosions", list);

        CompoundTag nbt = new CompoundTag();


        
        nbt.m_128365_("Fireworks", fireworks);
        return nbt;
    }

    public static CompoundTag RandomExplosion(){
        Random rand = new Random();

        CompoundTag fireworks = new CompoundTag();
        // Flight is 1 or 2, and there are 1 or 2 bursts, each rolled from the same Random.
        fireworks.m_128405_("Flight", rand.nextInt(2) + 1);

        ListTag list = new ListTag();
        
        int explosionCount = rand.nextInt(2) + 1;
        for(int i = 0; i < explosionCount; i++){
            list.add(RandomExplosion(rand));
        }

        fireworks.m_128365_("Explosions", list);

        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("Fireworks", fireworks);
        return nbt;
    }

    static CompoundTag RandomExplosion(Random rand){
        CompoundTag explosion = new CompoundTag();
        // Type is drawn from 0 to 4.
        explosion.m_128405_("Type", rand.nextInt(5));
        explosion.m_128379_("Flicker", rand.nextBoolean());
        explosion.m_128379_("Trail", rand.nextBoolean());
        
        int colorAmount = rand.nextInt(2) + 1;
        int[] colors = new int[colorAmount];
        for(int i = 0; i < colorAmount; i++){
            colors[i] = RandomColor(rand);
        }
        
        // nextInt(1) is always 0, so there is exactly one fade colour, against one or two main
        // colours.
        int fadeAmount = rand.nextInt(1) + 1;
        int[] faded = new int[fadeAmount];
        for(int i = 0; i < fadeAmount; i++){
            faded[i] = RandomColor(rand);
        }

        explosion.m_128385_("Colors", colors);
        explosion.m_128385_("FadeColors", faded);

        return explosion;
    }

    static int RandomColor(Random rand){
        // Each channel is 0..255 shifted into place, so the sum lies between 0x000000 and 0xFFFFFF
        // and cannot overflow.
        int redValue    = (int) (rand.nextInt(256) * Math.pow(256, 2));
        int greenValue  = (int) (rand.nextInt(256) * Math.pow(256, 1));
        int blueValue   = (int) (rand.nextInt(256) * Math.pow(256, 0));
        
        return redValue + greenValue + blueValue;
    }

    static int ToColor(double r, double g, double b){
        // Clamping first keeps each channel within 0..255, so one channel cannot spill into the
        // next.
        r = Mth.m_14008_(r, 0, 1);
        g = Mth.m_14008_(g, 0, 1);
        b = Mth.m_14008_(b, 0, 1);
        // Each channel is scaled to 0..255, truncated, then shifted; r = 1, g = 0.5, b = 0 gives 0xFF7F00.
        int redValue    = (int) (r * 0xFF) * (int) Math.pow(256, 2);
        int greenValue  = (int) (g * 0xFF) * (int) Math.pow(256, 1);
        int blueValue   = (int) (b * 0xFF) * (int) Math.pow(256, 0);
        
        return redValue + greenValue + blueValue;
        
    }
}
