/*
 * Draws colours from the caller's Random as a fixed name, an rgb() string or a six-digit hex code.
 */
package org.bitbucket.renmedex.faker.providers;

import java.util.Random;

/**
 * Provides colours as a basic name, as rgb(R, G, B) or as a #rrggbb hex code.
 */
public class ColorProvider {
   private static final String[] NAMES = { "black", "white", "gray", "red", "green", "blue", "yellow",
         "orange", "purple", "pink", "brown", "navy" };

   public static String provide(Random random) {
      return NAMES[random.nextInt(NAMES.length)];
   }

   public static String provideRGB(Random random) {
      // The bound of 256 is exclusive, so each channel is 0 to 255.
      return String.format("rgb(%d, %d, %d)", random.nextInt(256),
            random.nextInt(256), random.nextInt(256));
   }

   public static String provideHEX(Random random) {
      // Values run from 0 to 0xffffff and %06x pads with zeros, so 0xa becomes #00000a.
      return String.format("#%06x", random.nextInt(0x1000000));
   }

}
