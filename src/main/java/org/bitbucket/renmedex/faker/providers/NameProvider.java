/*
 * Builds names and e-mail addresses from small fixed lists, with every pick made through the
 * caller's Random. A full name flips a coin for the first-name list and then adds a last name.
 * Both public e-mail methods pass their domain list to one private builder, which turns a full
 * name into the user part.
 */
package org.bitbucket.renmedex.faker.providers;

import java.util.Locale;
import java.util.Random;

/**
 * Provides common first and last names, full names and e-mail addresses made of them.
 */
public class NameProvider {
   private static final String[] MALE_FIRST_NAMES = { "James", "John", "Robert", "Michael", "William",
         "David", "Richard", "Joseph", "Thomas", "Charles" };
   private static final String[] FEMALE_FIRST_NAMES = { "Mary", "Patricia", "Jennifer", "Linda",
         "Elizabeth", "Barbara", "Susan", "Jessica", "Sarah", "Karen" };
   private static final String[] LAST_NAMES = { "Smith", "Johnson", "Williams", "Brown", "Jones",
         "Garcia", "Miller", "Davis", "Wilson", "Moore" };
   /**
    * Domains used by provideEmail for realistic-looking addresses.
    */
   private static final String[] MAIL_DOMAINS = { "gmail.com", "yahoo.com", "outlook.com" };
   /** Reserved (RFC 2606), so mail sent there reaches nobody. */
   private static final String[] SAFE_MAIL_DOMAINS = { "example.com", "example.org", "example.net" };

   public static String provideMaleFirstName(Random random) {
      return MALE_FIRST_NAMES[random.nextInt(MALE_FIRST_NAMES.length)];
   }

   public static String provideFemaleFirstName(Random random) {
      return FEMALE_FIRST_NAMES[random.nextInt(FEMALE_FIRST_NAMES.length)];
   }

   public static String provideLastName(Random random) {
      return LAST_NAMES[random.nextInt(LAST_NAMES.length)];
   }

   public static String provideFullName(Random random) {
      // A coin flip chooses the list, so each list comes up about half the time whatever its size.
      String firstName = random.nextBoolean() ? provideMaleFirstName(random)
            : provideFemaleFirstName(random);
      return firstName + " " + provideLastName(random);
   }

   public static String provideEmail(Random random) {
      return provideEmail(random, MAIL_DOMAINS);
   }

   public static String provideSafeEmail(Random random) {
      return provideEmail(random, SAFE_MAIL_DOMAINS);
   }

   private static String provideEmail(Random random, String[] domains) {
      // Locale.ROOT keeps lower-casing independent of the default locale; the single space becomes
      // a dot, so Mary Smith gives mary.smith.
      String user = provideFullName(random).toLowerCase(Locale.ROOT).replace(' ', '.');
      // A second draw, independent of the name, picks the domain.
      return user + "@" + domains[random.nextInt(domains.length)];
   }

}
