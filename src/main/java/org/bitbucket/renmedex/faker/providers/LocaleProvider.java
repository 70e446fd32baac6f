/*
 * Draws an available locale and formats it as language, underscore, country.
 */
package org.bitbucket.renmedex.faker.providers;

import java.util.Locale;
import java.util.Random;

/**
 * Provides the JVM's available locales that have a country, as language_COUNTRY.
 */
public class LocaleProvider {

   public static String provide(Random random) {
      Locale[] locales = Locale.getAvailableLocales();
      Locale locale;
      // Keeps drawing until the locale has a country, so the loop ends only if at least one such
      // locale exists.
      do {
         locale = locales[random.nextInt(locales.length)];
      } while (locale.getCountry().isEmpty());
      return locale.getLanguage() + "_" + locale.getCountry();
   }

}
