/*
 * Composes the library title text in the strings' language, or skips the group when the composer
 * says it need not run.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable texts of the strings, merged; kind 8 is the library's top bar title. */
public final class StringsContent implements Function2<Object, Object, Object> {
    public final LocalizedStrings strings;
    public final int kind;

    public StringsContent(LocalizedStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext) first;
        int flags = (Integer) second;
        // shouldRun gets bit 0 of flags and whether the low two bits differ from 2; when it
        // answers no, skipGroup keeps the earlier output.
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            // Languages 0 and 1 have their own text; every other value falls back to the third.
            String title = strings.language == 0 ? "资料库" : strings.language == 1 ? "Library" : "資料庫";
            TextComponent.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        } else {
            composer.skipGroup();
        }
        return KotlinUnit.INSTANCE;
    }
}
