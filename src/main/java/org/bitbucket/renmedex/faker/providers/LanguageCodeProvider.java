/*
 * Draws one language code uniformly from the JDK's list, which is fetched anew on every call.
 */
package org.bitbucket.renmedex.faker.providers;

import java.util.Locale;
import java.util.Random;

/**
 * Provides two-letter ISO 639 language codes, as the JDK knows them.
 */
public class LanguageCodeProvider {

   public static String provide(Random random) {
      String[] codes = Locale.getISOLanguages();
      return codes[random.nextInt(codes.length)];
   }

}
