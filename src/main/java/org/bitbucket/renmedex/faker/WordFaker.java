/*
 * Fills JUnit Jupiter test parameters marked with RandomWord with a generated value whose kind the
 * annotation's WordType selects. supportsParameter claims any parameter carrying the annotation.
 * resolveParameter then checks that the declared type is String, reads the annotation, fetches a
 * Random kept in the root context's global store, and hands that Random to the chosen constant.
 * Because the Random sits in the root store, every resolution made through that root shares one
 * generator.
 */
package org.bitbucket.renmedex.faker;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Parameter;
import java.util.Objects;
import java.util.Random;

import org.bitbucket.renmedex.faker.providers.CardProvider;
import org.bitbucket.renmedex.faker.providers.ColorProvider;
import org.bitbucket.renmedex.faker.providers.CountryCodeProvider;
import org.bitbucket.renmedex.faker.providers.CurrencyProvider;
import org.bitbucket.renmedex.faker.providers.LanguageCodeProvider;
import org.bitbucket.renmedex.faker.providers.LocaleProvider;
import org.bitbucket.renmedex.faker.providers.NameProvider;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ParameterContext;
import org.junit.jupiter.api.extension.ParameterResolutionException;
import org.junit.jupiter.api.extension.ParameterResolver;

public class WordFaker implements ParameterResolver {
   /**
    * Single-method contract each WordType constant implements, receiving the shared Random so the
    * generated value draws on it.
    */
   private interface Worker {
      Object work(Random random);
   }

   /**
    * Each constant overrides work and delegates to exactly one static provider method, passing the
    * Random straight through; a new kind of word needs a new constant with its own body.
    */
   public static enum WordType implements Worker {
      MALE_NAME {
         @Override
         public Object work(Random random) {
            return NameProvider.provideMaleFirstName(random);
         }
      },
      FEMALE_NAME {
         @Override
         public Object work(Random random) {
            return NameProvider.provideFemaleFirstName(random);
         }
      },
      FULL_NAME {
         @Override
         public Object work(Random random) {
            return NameProvider.provideFullName(random);
         }
      },
      LAST_NAME {
         @Override
         public Object work(Random random) {
            return NameProvider.provideLastName(random);
         }
      },
      EMAIL {
         @Override
         public Object work(Random random) {
            return NameProvider.provideEmail(random);
         }
      },
      SAFE_EMAIL {
         @Override
         public Object work(Random random) {
            return NameProvider.provideSafeEmail(random);
         }
      },
      LANGUAGE_CODE {
         @Override
         public Object work(Random random) {
            return LanguageCodeProvider.provide(random);
         }
      },
      COUNTRY_CODE {
         @Override
         public Object work(Random random) {
            return CountryCodeProvider.provide(random);
         }
      },
      COUNTRY_CODE_ISO_ALPHA3 {
         @Override
         public Object work(Random random) {
            return CountryCodeProvider.provideIsoAlpha3(random);
         }
      },
      LOCALE {
         @Override
         public Object work(Random random) {
            return LocaleProvider.provide(random);
         }
      },
      CURRENCY {
         @Override
         public Object work(Random random) {
            return CurrencyProvider.provide(random);
         }
      },
      COLOR {
         @Override
         public Object work(Random random) {
            return ColorProvider.provide(random);
         }
      },
      COLOR_RGB {
         @Override
         public Object work(Random random) {
            return ColorProvider.provideRGB(random);
         }
      },
      COLOR_HEX {
         @Override
         public Object work(Random random) {
            return ColorProvider.provideHEX(random);
         }
      },
      CARD_VENDOR {
         @Override
         public Object work(Random random) {
            return CardProvider.provideVendor(random);
         }
      },
      CARD_NUMBER {
         @Override
         public Object work(Random random) {
            return CardProvider.provideCardNumber(random);
         }
      };

   }

   @Retention(RetentionPolicy.RUNTIME)
   @Target(ElementType.PARAMETER)
   public static @interface RandomWord {
      /**
       * No default is declared, so every use of the annotation must name a WordType.
       */
      WordType type();
   }

   @Override
   public boolean supportsParameter(ParameterContext parameterContext, ExtensionContext extensionContext)
         throws ParameterResolutionException {
      // Only the annotation's presence is tested here, not the parameter's type, so an annotated
      // non-String parameter is still claimed and then resolved to null below.
      return parameterContext.isAnnotated(RandomWord.class);
   }

   @Override
   public Object resolveParameter(ParameterContext parameterContext, ExtensionContext extensionContext)
         throws ParameterResolutionException {
      Parameter parameter = parameterContext.getParameter();
      Class<?> type = parameter.getType();
      // Any declared type other than String yields null instead of a generated value.
      if (!String.class.equals(type)) {
         return null;
      }
      RandomWord randomWord = null;
      // RandomWord is not marked repeatable, so at most one declared annotation can match this
      // check.
      for (Annotation annotation : parameter.getDeclaredAnnotations()) {
         if (annotation instanceof RandomWord) {
            randomWord = (RandomWord) annotation;
         }
      }
      // Reached only if the annotation was not found among the declared annotations, and then null
      // is returned.
      if (Objects.isNull(randomWord)) {
         return null;
      }
      // With a class as key, getOrComputeIfAbsent creates a Random through its no-argument
      // constructor on the first call and returns that same stored instance on later calls.
      Random random = extensionContext.getRoot().getStore(ExtensionContext.Namespace.GLOBAL)
            .getOrComputeIfAbsent(Random.class);
      // The constant named in the annotation picks the provider, for example COLOR_HEX calls
      // ColorProvider.provideHEX with this Random.
      return randomWord.type().work(random);
   }

}
