// Stands in for androidx.compose.runtime.Composer as the merged Compose lambdas call it; NodeComposer
// is the one class behind it.
package unnamed;

public interface ComposeContext {
    boolean shouldRun(int parametersChanged, boolean notSkippable);

    void skipGroup();

    boolean changed(Object value);

    boolean changedInstance(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void startGroup(int key);

    void endGroup(boolean isNode);
}
