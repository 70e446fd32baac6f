/*
 * Lets the WordFaker extension fill parameters marked with RandomWord and checks the shape of each
 * value. Names and e-mails are matched against patterns, codes are checked against the JDK's own
 * lists, and colours and card numbers are checked for ranges and prefixes. The Luhn sum is worked
 * out again here in a different way from the provider.
 */
package org.bitbucket.renmedex.faker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Currency;
import java.util.Locale;

import org.bitbucket.renmedex.faker.WordFaker.RandomWord;
import org.bitbucket.renmedex.faker.WordFaker.WordType;
import org.junit.jupiter.api.RepeatedTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Registers WordFaker as users do and checks each word type's value.
 */
@ExtendWith(WordFaker.class)
class WordFakerTest {

   @Test
   void nonStringParameterGetsNull(@RandomWord(type = WordType.MALE_NAME) Integer word) {
      // A parameter that is not a String is expected to get null and not to be rejected.
      assertNull(word);
   }

   @Test
   void namesAreCapitalised(@RandomWord(type = WordType.MALE_NAME) String male,
         @RandomWord(type = WordType.FEMALE_NAME) String female,
         @RandomWord(type = WordType.LAST_NAME) String last,
         @RandomWord(type = WordType.FULL_NAME) String full) {
      // The single-name types must be one capitalised word each.
      for (String name : new String[] { male, female, last }) {
         assertTrue(name.matches("[A-Z][a-z]+"), name);
      }
      assertTrue(full.matches("[A-Z][a-z]+ [A-Z][a-z]+"), full);
   }

   @Test
   void emailsJoinANameByADot(@RandomWord(type = WordType.EMAIL) String email,
         @RandomWord(type = WordType.SAFE_EMAIL) String safeEmail) {
      assertTrue(email.matches("[a-z]+\\.[a-z]+@[a-z]+\\.[a-z]+"), email);
      assertTrue(safeEmail.matches("[a-z]+\\.[a-z]+@example\\.(com|org|net)"), safeEmail);
   }

   /** Repeated, to draw locales without a country too. */
   @RepeatedTest(20)
   void codesAreTheJdks(@RandomWord(type = WordType.LANGUAGE_CODE) String language,
         @RandomWord(type = WordType.COUNTRY_CODE) String country,
         @RandomWord(type = WordType.COUNTRY_CODE_ISO_ALPHA3) String alpha3,
         @RandomWord(type = WordType.LOCALE) String locale,
         @RandomWord(type = WordType.CURRENCY) String currency) {
      assertTrue(Arrays.asList(Locale.getISOLanguages()).contains(language), language);
      assertTrue(Arrays.asList(Locale.getISOCountries()).contains(country), country);
      assertTrue(alpha3.matches("[A-Z]{3}"), alpha3);
      // The country part may be two letters or a three-digit region code, since locales come from
      // whatever the JVM has.
      assertTrue(locale.matches("[a-z]{2,3}_([A-Z]{2}|[0-9]{3})"), locale);
      // Currency.getInstance throws on an unknown code, so a bad code fails before the comparison
      // is made.
      assertEquals(currency, Currency.getInstance(currency).getCurrencyCode());
   }

   @Test
   void colorsHaveTheirForms(@RandomWord(type = WordType.COLOR) String name,
         @RandomWord(type = WordType.COLOR_RGB) String rgb,
         @RandomWord(type = WordType.COLOR_HEX) String hex) {
      assertTrue(name.matches("[a-z]+"), name);
      // Accepts 0 to 255: up to 199 through 1?\d?\d, then 200 to 249 and 250 to 255.
      String part = "(1?\\d?\\d|2[0-4]\\d|25[0-5])";
      assertTrue(rgb.matches("rgb\\(" + part + ", " + part + ", " + part + "\\)"), rgb);
      assertTrue(hex.matches("#[0-9a-f]{6}"), hex);
   }

   /** Repeated, to draw each vendor. */
   @RepeatedTest(20)
   void cardNumberFitsAVendorAndPassesLuhn(@RandomWord(type = WordType.CARD_VENDOR) String vendor,
         @RandomWord(type = WordType.CARD_NUMBER) String number) {
      assertTrue(Arrays.asList("Visa", "MasterCard", "American Express", "Discover").contains(vendor),
            vendor);
      // Each alternative fixes one vendor's prefix and total length, e.g. 3[47] followed by 13
      // digits makes American Express's 15.
      assertTrue(number.matches("4\\d{15}|5[1-5]\\d{14}|3[47]\\d{13}|6011\\d{12}"), number);
      int sum = 0;
      for (int i = 0; i < number.length(); i++) {
         // Counting from the right, every second digit is doubled and the check digit is left as
         // it is. The two digits of each product are then added, so 8 gives 16 and then 1 + 6 = 7.
         int doubled = (number.charAt(number.length() - 1 - i) - '0') * (1 + i % 2);
         sum += doubled / 10 + doubled % 10;
      }
      // A valid number's Luhn sum is a multiple of ten.
      assertEquals(0, sum % 10, number);
   }

}
