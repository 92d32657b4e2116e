/*
 * Two shared semantics flags: TestTagsAsResourceId replaces earlier values, and
 * AccessibilityClassName merges them.
 */
package unnamed;

public abstract class SemanticsFlags {
  public static final SemanticsFlag testTagsAsResourceId =
      new SemanticsFlag("TestTagsAsResourceId", false, MergePolicy.REPLACE);
  public static final SemanticsFlag accessibilityClassName =
      new SemanticsFlag("AccessibilityClassName", true, MergePolicy.MERGE);
}
