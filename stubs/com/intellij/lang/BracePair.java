/*
 * Stand-in for the IDE's pair of brace token types that a PairedBraceMatcher names.
 */
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

public class BracePair {
  private final IElementType left;
  private final IElementType right;

  public BracePair(IElementType left, IElementType right) {
    this.left = left;
    this.right = right;
  }

  public IElementType getLeftBraceType() {
    return left;
  }

  public IElementType getRightBraceType() {
    return right;
  }
}
