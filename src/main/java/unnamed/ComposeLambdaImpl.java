/*
 * Packs many small two-argument callbacks into one class: switchId picks the behaviour, and
 * capturedA and capturedB hold the two values it closed over. Most cases treat the first argument
 * as the composer and the second as an int of change flags, and either draw or skip their group.
 * Case 4 handles a slot entry at an index, case 12 measures a subcomposed item and returns that
 * result, and the default case fills a text context menu. The other cases return the Kotlin Unit
 * instance, except that case 1 returns null for a tab ordinal outside 0 to 3.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import app.totality.Album;
import app.totality.MainActivity;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaImpl implements Function2<Object, Object, Object> {
    public final int switchId;
    public final Object capturedA;
    public final Object capturedB;

    /**
     * Fixed to case 1. The tab goes into capturedB and the strings into capturedA, the reverse of
     * the argument order.
     */
    public ComposeLambdaImpl(LibraryTab tab, LocalizedStrings strings) {
        this.switchId = 1;
        this.capturedB = tab;
        this.capturedA = strings;
    }

    public ComposeLambdaImpl(int switchId, Object valueA, Object valueB) {
        this.switchId = switchId;
        this.capturedA = valueA;
        this.capturedB = valueB;
    }

    /**
     * The third int is not kept; only switchId and the two captured values are stored.
     */
    public ComposeLambdaImpl(Object valueA, Object valueB, int ignored, int switchId) {
        this.switchId = switchId;
        this.capturedA = valueA;
        this.capturedB = valueB;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        SlotSentinel empty = ComposeSlots.EMPTY;
        Object unit = KotlinUnit.INSTANCE;
        Object capturedA = this.capturedA;
        Object capturedB = this.capturedB;
        switch (this.switchId) {
            case 0:
                {
                    LocalizedStrings strings = (LocalizedStrings) capturedA;
                    Album album = (Album) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    int flags = (Integer) second;
                    // shouldRun gets bit 0 of flags and whether the low two bits differ from 2;
                    // when it answers false, the group is skipped. The same test guards cases 1,
                    // 7, 11, 13, 15 and 16.
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        TextComponent.text(strings.albumTitle(album), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    LibraryTab tab = (LibraryTab) capturedB;
                    LocalizedStrings strings = (LocalizedStrings) capturedA;
                    ComposeContext composer = (ComposeContext) first;
                    int flags = (Integer) second;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        String label = null;
                        // Each of the four tab ordinals has three labels chosen by
                        // strings.language: 1 gives the English label, while 0 and any other value
                        // give the two other scripts. For ordinal 2, the labels for 0 and for
                        // other values are equal.
                        switch (tab.ordinal()) {
                            case 1:
                                switch (strings.language) {
                                    case 0:
                                        label = "云端";
                                        break;
                                    case 1:
                                        label = "Cloud";
                                        break;
                                    default:
                                        label = "雲端";
                                        break;
                                }
                                break;
                            case 0:
                                switch (strings.language) {
                                    case 0:
                                        label = "本机";
                                        break;
                                    case 1:
                                        label = "Local";
                                        break;
                                    default:
                                        label = "本機";
                                        break;
                                }
                                break;
                            case 2:
                                switch (strings.language) {
                                    case 0:
                                        label = "清理";
                                        break;
                                    case 1:
                                        label = "Clean";
                                        break;
                                    default:
                                        label = "清理";
                                        break;
                                }
                                break;
                            case 3:
                                switch (strings.language) {
                                    case 0:
                                        label = "补充";
                                        break;
                                    case 1:
                                        label = "Suppl";
                                        break;
                                    default:
                                        label = "補充";
                                        break;
                                }
                                break;
                            default:
                                Impossible.unreachable();
                                return null;
                        }
                        TextComponent.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    SheetState sheetState = (SheetState) capturedA;
                    SheetContent sheetContent = (SheetContent) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    // Cases that ignore the flags unbox the second argument only so a null fails
                    // here. They call their target with ComposeFlags.update(1), or update(49) in
                    // cases 19 and 20.
                    UiRuntime.sheet(sheetState, sheetContent, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 3:
                {
                    PopupSpec popupSpec = (PopupSpec) capturedA;
                    Function1 onDismiss = (Function1) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    PopupUi.popup(popupSpec, onDismiss, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 4:
                {
                    AlbumIndexSync albumIndexSync = (AlbumIndexSync) capturedA;
                    SlotWriter writer = (SlotWriter) capturedB;
                    int intValue = (Integer) first;
                    // Slot entries are handled by type: a node callback is added to the leaving
                    // list, DerivedEntry is left alone, and the two releasable types are
                    // first removed from the slot at intValue and only then notified. Any other
                    // type is ignored.
                    if (second instanceof NodeLifecycleCallback) {
                        ObjectVector scopeSet = (ObjectVector) albumIndexSync.durationOrLeavingOrIndex;
                        NodeLifecycleCallback entry = (NodeLifecycleCallback) second;
                        scopeSet.add(entry);
                    } else if (second instanceof DerivedEntry) {
                        // nothing is done for this entry type
                    } else {
                        if (second instanceof RememberHolder) {
                            UiRuntime.releaseSlot(writer, intValue, second);
                            albumIndexSync.forgetting((RememberHolder) second);
                        } else if (second instanceof ReleasableEntry) {
                            UiRuntime.releaseSlot(writer, intValue, second);
                            ((ReleasableEntry) second).release();
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    SlotRenderer renderer = (SlotRenderer) capturedA;
                    RenderScope renderScope = (RenderScope) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    renderer.render(renderScope, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 6:
                {
                    ScopedContent scopedContent = (ScopedContent) capturedA;
                    ContentHost contentHost = (ContentHost) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    scopedContent.render(contentHost, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 7:
                {
                    ContextMenuDataSource dataSource = (ContextMenuDataSource) capturedA;
                    ContextMenuState menuState = (ContextMenuState) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    int flags = (Integer) second;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        // The derived menu data state is rebuilt only when dataSource changed or
                        // the slot still holds the empty sentinel. Otherwise the remembered state
                        // is reused, and only its current value goes to the menu.
                        boolean changed = composer.changed(dataSource);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = MiscUtil.derivedState(new FunctionRef(0, dataSource, ContextMenuDataSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 1));
                            composer.updateRememberedValue(remembered);
                        }
                        ContextMenuUi.menu(menuState, (ContextMenuData) ((StateValue) remembered).getValue(), composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 8:
                {
                    ContextMenuState menuState = (ContextMenuState) capturedA;
                    ContextMenuData menuData = (ContextMenuData) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    ContextMenuUi.menu(menuState, menuData, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 9:
                {
                    List list = (List) capturedA;
                    Collection collection = (Collection) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    ComposeSupport.selectionList(list, collection, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 10:
                {
                    PlayerStateHolder stateHolder = (PlayerStateHolder) capturedA;
                    Function0 action = (Function0) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    ScreenUi.playerPanel(stateHolder, action, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 11:
                {
                    LazyContent content = (LazyContent) capturedA;
                    ItemHolder holder = (ItemHolder) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    int flags = (Integer) second;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        ItemProvider provider = (ItemProvider) content.providerSource.get();
                        // Example: with lastIndex 5 and only 3 items left, 5 >= 3 forces a lookup
                        // by key. If the key is gone, indexOf gives -1, lastIndex keeps its old
                        // value and nothing is drawn.
                        int index = holder.lastIndex;
                        Object key = holder.key;
                        // the remembered index is re-resolved by key when the items changed
                        if (index >= provider.itemCount() || !provider.keyAt(index).equals(key)) {
                            index = provider.indexOf(key);
                            if (index != -1) {
                                holder.lastIndex = index;
                            }
                        }
                        // Both branches open a group with its own key and close it below, so the
                        // group nesting is balanced whether or not the item is drawn.
                        if (index != -1) {
                            composer.startGroup(-1664741271);
                            ScreenUi.lazyItem(provider, content.itemScope, index, holder.key, composer, 0);
                        } else {
                            composer.startGroup(-1668376610);
                        }
                        composer.endGroup(false);
                        // The dispose callback is recreated only when the holder instance changed,
                        // and the effect itself is keyed on the item key.
                        boolean changed = composer.changedInstance(holder);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            SwitchFunction switchFunction = new SwitchFunction(18, holder);
                            composer.updateRememberedValue(switchFunction);
                            remembered = switchFunction;
                        }
                        Effects.disposableEffect(key, (Function1) remembered, composer);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 12:
                {
                    LazyContent content = (LazyContent) capturedA;
                    SubcomposeMeasurer measurer = (SubcomposeMeasurer) capturedB;
                    SubcomposeScope scope = (SubcomposeScope) first;
                    ConstraintsValue constraints = (ConstraintsValue) second;
                    // Returns the measure result instead of Unit, passing the packed constraints
                    // straight through.
                    return measurer.measure(new ItemMeasureScope(content, scope), constraints.packed);
                }
            case 13:
                {
                    SlotContent slotContent = (SlotContent) capturedA;
                    ItemScope itemScope = (ItemScope) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    int flags = (Integer) second;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        slotContent.content(itemScope, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 14:
                {
                    OverlayState overlayState = (OverlayState) capturedA;
                    Function0 action = (Function0) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    Effects.overlayHost(overlayState, action, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 15:
                {
                    LocalizedStrings strings = (LocalizedStrings) capturedA;
                    MainActivity mainActivity = (MainActivity) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    int flags = (Integer) second;
                    int instances = MainActivity.FLAGS;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        // Makes strings available to the activity content below it through the
                        // StringsProvider local.
                        CommonUtil.provide(StringsProvider.LOCAL.provides(strings), ComposeSupport.lambda(-1508838100, new ActivityContent(mainActivity, 1), composer), composer, 56);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 16:
                {
                    LocalizedStrings strings = (LocalizedStrings) capturedA;
                    BarState barState = (BarState) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    int flags = (Integer) second;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        // Builds a top bar with a title from strings and actions from barState and
                        // strings; the other slots are passed null or zero.
                        Bars.topBar(ComposeSupport.lambda(1212774801, new StringsContent(strings, 8), composer), null, null, ComposeSupport.lambda(-1396932164, new BarContent(2, barState, strings), composer), 0.0f, null, null, composer, 3078, 246);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 17:
                {
                    BarState barState = (BarState) capturedA;
                    Function1 onAction = (Function1) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    BarUi.actions(barState, onAction, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 18:
                {
                    LayoutSpec layoutSpec = (LayoutSpec) capturedA;
                    SlotContent slotContent = (SlotContent) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    MiscUtil.layoutContent(layoutSpec, slotContent, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 19:
                {
                    PopupSpec popupSpec = (PopupSpec) capturedA;
                    SlotContent slotContent = (SlotContent) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    PopupHost.show(popupSpec, slotContent, composer, ComposeFlags.update(49));
                    return unit;
                }
            case 20:
                {
                    DrawableImage drawableImage = (DrawableImage) capturedA;
                    Drawable drawable = (Drawable) capturedB;
                    ComposeContext composer = (ComposeContext) first;
                    ((Integer) second).getClass();
                    drawableImage.draw(drawable, composer, ComposeFlags.update(49));
                    return unit;
                }
            default:
                {
                    // Builds the text context menu. The selection is mapped from original to
                    // transformed offsets first. Classification items are offered only on API 28
                    // or later, and only when text, a mapped range and a classifier are all
                    // present. Otherwise only the default items are added, plus the text actions
                    // when both text and range exist.
                    SelectionManager manager = (SelectionManager) capturedA;
                    Coroutine coroutine = (Coroutine) capturedB;
                    MenuScope menu = (MenuScope) first;
                    Context context = (Context) second;
                    boolean editable = manager.isEditable();
                    TextValue textValue = manager.currentText();
                    String text = textValue != null ? textValue.text : null;
                    TextRangeValue selection = manager.selectionRange;
                    TextRangeValue mapped = null;
                    if (selection != null) {
                        long packed = selection.packed;
                        OffsetMap offsetMap = manager.offsetMap;
                        // packed holds the start in its high 32 bits and the end in its low 32
                        // bits. For example, (3 << 32) | 7 has offsets 3 and 7 mapped separately
                        // and then repacked.
                        mapped = new TextRangeValue(Ranges.pack(offsetMap.toTransformed((int) (packed >> 32)), offsetMap.toTransformed((int) (packed & 4294967295L))));
                    }
                    TextClassifierState classifier = manager.classifier;
                    TextMenuContributor defaultItems = new TextMenuContributor(manager, coroutine, context, 13);
                    ClassifierKey classifierKey = ClassifierDefaults.DEFAULT;
                    if (Build.VERSION.SDK_INT >= 28 && text != null && mapped != null && classifier != null && (classifier instanceof TextClassifierState)) {
                        long range = mapped.packed;
                        Object itemKey = classifier.itemKey;
                        ValueFlag pending = classifier.pending;
                        TextClassification textClassification;
                        // Without a pending flag no cached classification is used; when the flag
                        // is set, it is cleared right after the cache is read.
                        if (!pending.isSet()) {
                            textClassification = null;
                        } else {
                            // a cached result is only used when it was made for the same text and range
                            ClassificationResult cached = (ClassificationResult) classifier.lastResult.getValue();
                            textClassification = cached != null && TextRangeValue.sameRange(range, cached.range) && CommonUtil.textEquals(text, cached.text) ? cached.classification : null;
                            pending.set(null);
                        }
                        if (textClassification == null) {
                            defaultItems.addTo(menu);
                        } else {
                            // With actions, action 0 becomes an item ahead of the defaults, and
                            // actions 1 onward follow after them. With no actions, a single item
                            // marked -1 is added only when there is an icon or label and also an
                            // intent or click listener.
                            if (!textClassification.getActions().isEmpty()) {
                                menu.items.add(new ClassificationMenuItem(itemKey, textClassification, 0));
                            } else if ((textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel())) && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null)) {
                                menu.items.add(new ClassificationMenuItem(itemKey, textClassification, -1));
                            }
                            defaultItems.addTo(menu);
                            List<RemoteAction> actions = textClassification.getActions();
                            int size = actions.size();
                            for (int index = 0; index < size; index++) {
                                // verify runs on every action, including action 0, which was
                                // already added above.
                                ActionChecks.verify(actions.get(index));
                                if (index > 0) {
                                    menu.items.add(new ClassificationMenuItem(itemKey, textClassification, index));
                                }
                            }
                        }
                        // Text actions come last in both branches, after the default items.
                        TextMenuItems.addTextActions(menu, context, editable, text, mapped.packed);
                    } else {
                        defaultItems.addTo(menu);
                        if (!(text == null || mapped == null)) {
                            TextMenuItems.addTextActions(menu, context, editable, text, mapped.packed);
                        }
                    }
                    return unit;
                }
        }
    }
}
