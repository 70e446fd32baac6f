/*
 * Generates card vendor names and card numbers from the shared VENDORS table, drawing every choice
 * from the caller's Random, so a seeded Random repeats its output. The vendor and number methods
 * each draw their own vendor, so a number need not belong to a vendor returned by a separate call.
 */
package org.bitbucket.renmedex.faker.providers;

import java.util.Random;

/**
 * Provides card vendors, and card numbers with a vendor's prefix and length that pass the Luhn check.
 */
public class CardProvider {
   /** Each vendor: name, length of its numbers, then their prefixes. */
   private static final String[][] VENDORS = { { "Visa", "16", "4" },
         { "MasterCard", "16", "51", "52", "53", "54", "55" }, { "American Express", "15", "34", "37" },
         { "Discover", "16", "6011" } };

   public static String provideVendor(Random random) {
      return VENDORS[random.nextInt(VENDORS.length)][0];
   }

   public static String provideCardNumber(Random random) {
      String[] vendor = VENDORS[random.nextInt(VENDORS.length)];
      // Prefixes start at index 2, after the name and length; Visa has only one, so its draw is
      // always 0.
      StringBuilder number = new StringBuilder(vendor[2 + random.nextInt(vendor.length - 2)]);
      // Stops one digit short of the vendor's length to leave room for the check digit, e.g.
      // American Express at 15 fills 14 digits here.
      while (number.length() < Integer.parseInt(vendor[1]) - 1) {
         number.append(random.nextInt(10));
      }
      // Luhn: from the right, every other digit, starting with the last so far, is doubled.
      int sum = 0;
      for (int i = 0; i < number.length(); i++) {
         int digit = number.charAt(number.length() - 1 - i) - '0';
         // A doubled digit over 9 has 9 taken off, which equals the sum of its digits, e.g. 7
         // gives 14 and then 5.
         sum += i % 2 == 1 ? digit : digit > 4 ? 2 * digit - 9 : 2 * digit;
      }
      // The check digit lifts the sum to a multiple of ten: a sum of 67 gives 3, and 70 gives (10
      // - 0) % 10 = 0, not 10.
      return number.append((10 - sum % 10) % 10).toString();
   }

}
