package app.definition;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

/**
 * Holds a mutable list that starts empty. toString lists its contents.
 */
public final class DefinitionParameters {
  public final List parameters;

  public DefinitionParameters() {

    this.parameters =
        new ArrayList();
  }

  @Override
  public String toString() {
    return "DefinitionParameters" + CollectionUtils.toList(parameters);
  }
}
