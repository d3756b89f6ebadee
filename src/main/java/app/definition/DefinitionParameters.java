/*
 * Holds a mutable, initially empty parameters list; toString prints the class name followed by the
 * list's elements.
 */
package app.definition;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefinitionParameters {
  public final List parameters;

  public DefinitionParameters() {

    this.parameters =
        new ArrayList();
  }

  @Override
  public String toString() {
    return "DefinitionParameters" + CollectionsKt.toList(parameters);
  }
}
