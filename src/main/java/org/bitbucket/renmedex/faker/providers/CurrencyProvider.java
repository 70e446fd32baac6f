/*
 * Draws one currency code from every currency the JDK knows.
 */
package org.bitbucket.renmedex.faker.providers;

import java.util.Currency;
import java.util.Random;

/**
 * Provides three-letter ISO 4217 currency codes, as the JDK knows them.
 */
public class CurrencyProvider {

   public static String provide(Random random) {
      // The set is turned into an array on each call so that one element can be picked by index.
      Currency[] currencies = Currency.getAvailableCurrencies().toArray(new Currency[0]);
      return currencies[random.nextInt(currencies.length)].getCurrencyCode();
   }

}
