package a9;

import d8.q_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import r6.h0_2;
import r6.n0_2;

import app.provider.b_2;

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
      n0_2.e(id, "randomUUID().toString()");
      this.b = id;
      this.c = new HashSet();
      this.d = new HashMap();
      this.e = new HashSet();
      this.f = new ArrayList();
   }

   public final void a(b_2 factory) {
      w8.a_2 definition = factory.a;
      // Registration through this path never replaces an existing mapping.
      this.b(n0_2.u(definition.b, definition.c, definition.a), factory, false);
   }

   public final void b(String mapping, b_2 factory, boolean allowReplace) {
      n0_2.f(mapping, "mapping");
      n0_2.f(factory, "factory");
      Map factories = this.d;
      // Duplicate mappings are rejected unless replacement is asked for; with allowReplace the
      // later factory silently wins.
      if (!allowReplace && factories.containsKey(mapping)) {
         // reports the duplicate mapping; does not return
         h0_2.p(factory, mapping);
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
      } else if (other != null && n0_2.a(q_2.a(a_2.class), q_2.a(other.getClass()))) {
         a_2 registry = (a_2) other;
         return n0_2.a(this.b, registry.b);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.b.hashCode();
   }
}
