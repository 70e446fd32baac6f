/*
 * Draws a country code from the JDK's list and can turn it into its three-letter form.
 */
package org.bitbucket.renmedex.faker.providers;

import java.util.Locale;
import java.util.Random;

/**
 * Provides ISO 3166 country codes, two- or three-letter, as the JDK knows them.
 */
public class CountryCodeProvider {

   public static String provide(Random random) {
      String[] codes = Locale.getISOCountries();
      return codes[random.nextInt(codes.length)];
   }

   public static String provideIsoAlpha3(Random random) {
      // Builds a locale with only a country and asks for that country's three-letter code.
      return new Locale("", provide(random)).getISO3Country();
   }

}
