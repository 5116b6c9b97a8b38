/*
 * Helpers around navigation routes: turn a resource id into a readable name, walk destinations
 * from a start point, test whether a destination matches a route class by serializer hash, and
 * resolve a serializer for a type. resolveRoute reads the root class, nullability and type
 * arguments and consults the serializer caches. On a miss it falls back through compiled,
 * contextual and interface serializers, wrapping the result for nullable types. isSelectedRoute
 * relies on SerializerLookup for the serializer it hashes.
 */
package app.chat;

import android.content.Context;
import android.content.res.Resources;

import app.compose.MixedLambda;
import app.navigation.RouteHashes;
import app.result.FailedResult;
import app.ruler.ContextualRegistry;
import app.serialization.FirstArgumentClassifier;
import app.serialization.InterfaceSerializer;
import app.serialization.SerializerCaches;
import app.types.TypeRef;
import app.types.TypeSupport;
import notify.NotificationHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class RouteResourceUtils {
   /**
    * Ids up to 16777215 return their decimal string, as does an id the resources do not know, so
    * 42 gives "42"; any other id gives its full resource name from the helper's context.
    */
   public static String resourceIdToName(NotificationHelper context, int id) {
      Intrinsics.checkNotNullParameter(context, "context");
      String name;
      // Small ids carry no package part and are shown as plain numbers.
      if(id <= 16777215) {
         name = String.valueOf(id);
      } else {
         try {
            Context appContext = context.context;
            Intrinsics.checkNotNull(appContext);
            // getResourceName throws Resources.NotFoundException for an unknown id, which is
            // caught below.
            name = appContext.getResources().getResourceName(id);
            Intrinsics.checkNotNull(name);
            return name;
         } catch (Resources.NotFoundException e) {
            name = String.valueOf(id);
         }
      }

      return name;
   }

   /**
    * The sequence is lazy: it starts with destination, each next element comes from the previous
    * one through MixedLambda(18), and it ends when that yields null.
    */
   public static Sequence toTabRoute(ib.t_2 destination) {
      Intrinsics.checkNotNullParameter(destination, "<this>");
      return SequencesKt.generateSequence(destination, new MixedLambda(18));
   }

   public static boolean isSelectedRoute(ib.t_2 destination, KClass route) {
      Intrinsics.checkNotNullParameter(destination, "<this>");
      Intrinsics.checkNotNullParameter(route, "route");
      boolean selected;
      // True only when the hash of the route class's serializer equals the destination's stored
      // int, so two routes with equal hashes both match.
      if(RouteHashes.hashOf(SerializerLookup.serializerOf(route)) == destination.A.a) {
         selected = true;
      } else {
         selected = false;
      }

      return selected;
   }

   // Tries the caches first, then builds a serializer for the root class of the type.
   public static final yn.b_2 resolveRoute(ContextualRegistry registry, TypeRef type, boolean failOnMissing) {
      // Caches and fallbacks are keyed by this root class, while nullability and arguments come
      // from the inner delegate.
      KClass rootClass = TypeSupport.rootClass(type);
      TypeRef delegate = type.delegate;
      boolean nullable = delegate.delegate.isMarkedNullable();
      Iterable arguments = delegate.delegate.arguments();
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
      Iterator iterator = arguments.iterator();
      while(iterator.hasNext()) {
         Object argument = iterator.next();
         Intrinsics.checkNotNull(argument);
         list.add(argument);
      }
      // All arguments have been collected into the list before this branch.
      if(!iterator.hasNext()) {
         // Without arguments, an interface root that has a contextual serializer in the registry
         // skips the cache so the build below finds it; any other root is looked up in the
         // nullable or non-nullable cache.
         boolean empty = list.isEmpty();
         List noArguments = EmptyList.INSTANCE;
         yn.b_2 cached;
         if(empty) {
            if(!TypeSupport.isInterface(rootClass) || registry.contextual(rootClass, noArguments) == null) {
               if(nullable) {
                  cached = SerializerCaches.nullable.lookup(rootClass);
               } else {
                  cached = SerializerCaches.nonNullable.lookup(rootClass);
               }
            } else {
               cached = null;
            }
         } else if(!registry.hasInterfaceContextual) {
            Object found;
            if(!nullable) {
               found = SerializerCaches.parametrizedNonNullable.lookupParametrized(rootClass, list);
            } else {
               found = SerializerCaches.parametrizedNullable.lookupParametrized(rootClass, list);
            }
            // A failed lookup counts as a cache miss.
            cached = (yn.b_2)(found instanceof FailedResult ? null : found);
         } else {
            cached = null;
         }

         // A hit returns as is, because nullable and non-nullable types use separate caches; only
         // built serializers are wrapped below.
         if(cached != null) {
            return cached;
         }

         yn.b_2 serializer;
         // Fallback order: compiled serializer, then the registry's contextual one, then an
         // InterfaceSerializer if the root is an interface, else null.
         if(list.isEmpty()) {
            serializer = SerializerLookup.compiledSerializer(rootClass);
            if(serializer == null) {
               serializer = registry.contextual(rootClass, noArguments);
               if(serializer == null) {
                  if(TypeSupport.isInterface(rootClass)) {
                     serializer = new InterfaceSerializer(rootClass);
                  } else {
                     serializer = null;
                  }
               }
            }
         } else {
            ArrayList argumentSerializers = SerializerLookup.argumentSerializers(registry, list, failOnMissing);
            // One missing argument serializer makes the whole resolution return null.
            if(argumentSerializers == null) {
               return null;
            }

            serializer = SerializerLookup.parametrizedSerializer(rootClass, argumentSerializers, new FirstArgumentClassifier(list, 0));
            if(serializer == null) {
               serializer = registry.contextual(rootClass, argumentSerializers);
               if(serializer == null) {
                  if(TypeSupport.isInterface(rootClass)) {
                     serializer = new InterfaceSerializer(rootClass);
                  } else {
                     serializer = null;
                  }
               }
            }
         }

         if(serializer != null) {
            if(nullable) {
               return NullableSerializers.wrap(serializer);
            }

            return serializer;
         }

         return null;
      }

      // Not reached once the arguments are collected above: a null argument fails the null check
      // and any other one throws ClassCastException.
      if(iterator.next() == null) {
         Intrinsics.checkNotNullParameter(null, "<this>");
         throw null;
      }

      throw new ClassCastException();
   }
}
