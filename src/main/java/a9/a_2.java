package a9;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.ModuleKt;

/**
 * Registry of factories keyed by mapping string; identity is a random id, so two registries are
 * never equal unless they are the same one or share that id.
 */
public final class a_2 {
   public final boolean a;
   public final String b;
   public final HashSet c;
   public final HashMap d;
   public final HashSet e;
   public final ArrayList f;

   public a_2(boolean allowReplace) {
      this.a = allowReplace;
      String id = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
      this.b = id;
      this.c = new HashSet();
      this.d = new HashMap();
      this.e = new HashSet();
      this.f = new ArrayList();
   }

   public final void a(InstanceFactory factory) {
      BeanDefinition definition = factory.getBeanDefinition();
      // Registration through this path never replaces an existing mapping.
      this.b(BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(), definition.getScopeQualifier()), factory, false);
   }

   public final void b(String mapping, InstanceFactory factory, boolean allowReplace) {
      Intrinsics.checkNotNullParameter(mapping, "mapping");
      Intrinsics.checkNotNullParameter(factory, "factory");
      Map factories = this.d;
      // Duplicate mappings are rejected unless replacement is asked for; with allowReplace the
      // later factory silently wins.
      if (!allowReplace && factories.containsKey(mapping)) {
         // reports the duplicate mapping; does not return
         ModuleKt.overrideError(factory, mapping);
         // Unreachable in practice; keeps the compiler satisfied after a call that never returns
         // normally.
         throw null;
      }
      factories.put(mapping, factory);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(a_2.class), Reflection.getOrCreateKotlinClass(other.getClass()))) {
         a_2 registry = (a_2) other;
         return Intrinsics.areEqual(this.b, registry.b);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.b.hashCode();
   }
}
