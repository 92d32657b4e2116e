/*
 * Packs many unrelated one-argument callbacks into one Function1: kind picks the branch of invoke,
 * target is the value the branch captured and casts to its own type, and the call's argument
 * arrives as source. The branches cover collection and map toString helpers, removing a downloaded
 * asset, drawing a border, drag scrolling of lazy lists and grids, describing edit commands,
 * navigation and serial descriptor labels. A target or source of the wrong type for the kind fails
 * with ClassCastException at its cast.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import app.totality.Album;
import app.totality.AlbumRoute;
import app.totality.Asset;
import app.totality.User;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MergedUnaryLambda implements Function1 {

    /**
     * Values 0 to 28 have their own branch; any other value, negative ones included, reaches the
     * serial descriptor branch.
     */
    public final int kind;
    public final Object target;

    public MergedUnaryLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MergedUnaryLambda(int kind, Object target, @SuppressWarnings("unused") Object unused) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object source) {
        int kind = this.kind;
        Object target = this.target;
        // bool starts true and is the flag several branches pass on or return; only the traversal
        // branch overwrites it.
        boolean bool = true;


        // num stays 0 unless a scroll branch consumes its delta, so a refused drag returns -0.0f,
        // which compares equal to 0.
        float num = 0;

        switch (kind) {

            case 0: {

                // An element that is the collection itself, compared by identity, prints as a
                // marker instead of calling the collection's own toString, which would recurse.
                return source == (AbstractCollection) target ? "(this Collection)" : String.valueOf(source);

            }

            case 1: {

                AbstractMap m = (AbstractMap) target;
                Map.Entry<?, ?> it = (Map.Entry) source;

                // Calling getClass and dropping the result is a null check: a null entry throws
                // NullPointerException here rather than later. The same pattern recurs in the
                // branches below.
                it.getClass();

                StringBuilder sb = new StringBuilder();
                Object obj = it.getKey();

                // Key and value are each checked by identity against the map, so a map holding
                // itself prints a marker instead of recursing; an entry from 1 to the map prints
                // 1=(this Map).
                String key = obj == m ? "(this Map)" : String.valueOf(obj);

                sb.append(key);
                sb.append('=');
                Object value = it.getValue();

                String value1 = value == m ? "(this Map)" : String.valueOf(value);

                sb.append(value1);
                return sb.toString();
            }

            case 2: {

                StateHoldingViewModel vm = (StateHoldingViewModel) target;
                ViewModelState booleanFlow1 = (ViewModelState) source;
                vm.A.g(booleanFlow1, LaunchHelpers.u(vm, BooleanConstants.b));
                return Unit.INSTANCE;
            }

            case 3: {

                AssetRemovalContext removal = (AssetRemovalContext) target;
                Asset asset = (Asset) source;

                asset.getClass();
                removal.getClass();

                AlbumIndexSync player = removal.playerHolder;

                // areEqual compares the player's current asset id with this one by equals, so a
                // null current id never matches; only a match pauses playback and sets
                // indexFileName to null, and both happen before the removal is launched.
                if (Intrinsics.areEqual(((ReadOnlyState) player.currentAssetState).source.getValue(), asset.id)) {
                    player.pausePlayback();
                    ((MutableStateFlow) player.indexFileName).setValue(null);
                }

                SyncConfig fileStore = removal.fileStore;
                String assetId = asset.id;

                fileStore.getClass();
                assetId.getClass();
                TimberForest.INSTANCE.i("remove id = ".concat(assetId));
                CoroutineScope scope = fileStore.getScope();
                // The removal runs on Dispatchers.IO in the store's scope, so invoke returns Unit
                // before the file is gone, and cancelling that scope can stop it.
                LaunchHelpers.launch(scope, Dispatchers.getIO(), new RemoveDownloadedAssetLambda(fileStore, assetId, null, 2), 2);

                return Unit.INSTANCE;
            }

            case 4: {

                // Sets the cursor's selection handle semantics: the position is read from
                // cursorState.provide() at call time, anchored in the middle, with the flag taken
                // from bool, which is true here.
                OffsetProvider cursorState = (OffsetProvider) target;

                ((SemanticsPropertyReceiver) source).set(SelectionHandleInfoKey.KEY, new SelectionHandleInfo(Handle.Cursor, cursorState.provide(), SelectionHandleAnchor.Middle, bool));

                return Unit.INSTANCE;
            }

            case 5: {

                FlagPairHolder holder = (FlagPairHolderImpl) target;
                FlaggedValue value = (FlaggedValue) source;

                ((FirstFlagHolder) holder.a).d(bool);
                ((SecondFlagHolder) holder.b).f(bool);

                return new HeldValueResult(value, holder, 0);
            }

            case 6: {

                DisposableContentHolder owner = (DisposableContentHolder) target;
                DisposableEffectScope ignored = (DisposableEffectScope) source;

                // The three disposable-effect branches differ only in the tag given to
                // DisposeContentResult, 4 here and 6 and 8 further down; the scope argument is
                // cast and then ignored.
                return new DisposeContentResult(4, owner);
            }

            case 7: {

                BorderModifierNode border = (BorderModifierNode) target;
                CacheDrawScope drawScope = (CacheDrawScope) source;

                float borderWidth = border.width;
                DrawResult result;
                // Only the content is drawn when density times width is negative or the smaller
                // side of the size is 0. A 100×40 size with density 2 and width 3 passes and gives
                // a stroke of ceil(6) = 6 pixels.
                if (drawScope.getDensity() * borderWidth >= 0.0f && SizeMinDimension.getMinDimension(drawScope.cacheParams.getSize()) > 0.0f) {
                    // A width equal to 0 still draws a 1-pixel line; otherwise the scaled width is
                    // rounded up. min then caps it at half the smaller side, rounded up, so on
                    // 100×40 a 30-pixel stroke becomes ceil(40 / 2) = 20.
                    float ceil = DpEquality.equals(border.width, 0.0f) ? 1.0f : (float) Math.ceil(drawScope.getDensity() * border.width);
                    float min = Math.min(ceil, (float) Math.ceil(SizeMinDimension.getMinDimension(drawScope.cacheParams.getSize()) / 2.0f));
                    float half = min / 2.0f;
                    // half is how far the stroke's centre sits inside the edge, packed into a long
                    // with x in the high 32 bits and y in the low 32, the same float-bit layout
                    // the size is read with.
                    long topLeft = (((long) Float.floatToRawIntBits(half)) << 32) | (((long) Float.floatToRawIntBits(half)) & 4294967295L);
                    // insetSize is the size less min on each axis: 100×40 with min 6 gives 94×34,
                    // which placed at topLeft 3,3 runs from 3 to 97 across, so a 6-pixel stroke
                    // centred on it covers 0 to 100.
                    long insetSize = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() >> 32)) - min)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() & 4294967295L)) - min)) & 4294967295L);

                    float doubled = min * 2.0f;
                    // fill is true when twice min exceeds the smaller side: 100×41 with a large
                    // width gives min ceil(20.5) = 21, and 42 > 41. With 100×40, min 20 gives 40 >
                    // 40, which is false. Rectangles are then filled whole, and rounded shapes are
                    // drawn without an inner cutout.
                    boolean fill = doubled > SizeMinDimension.getMinDimension(drawScope.cacheParams.getSize());
                    Outline outline = border.shape.createOutline(drawScope.cacheParams.getSize(), drawScope.cacheParams.getLayoutDirection(), drawScope);

                    if (outline instanceof GenericOutline) {

                        SolidColor colorFilter = border.brush;
                        GenericOutline generic = (GenericOutline) outline;
                        AndroidPath image = generic.path;

                        if (fill) {

                            // A filled generic outline is drawn straight from its path by
                            // BorderPathDrawLambda kind 5, without the bitmap cache.
                            result = drawScope.onDrawWithContent(new BorderPathDrawLambda(5, generic, colorFilter));
                        } else {
                            BlendModeColorFilter tint = null;
                            // bitmap config: 1 when a tint is applied, 0 otherwise
                            int config = 0;
                            // With a brush, its colour copied with alpha 1.0 becomes a
                            // BlendModeColorFilter that BorderBitmapLambda receives as the tint;
                            // without one the tint stays null.
                            if (StringAndDrawHelpers.isNotNull(colorFilter)) {
                                long tintColor = ComposeColor.copy(1.0f, colorFilter.value);
                                tint = new BlendModeColorFilter(tintColor, 5);
                                config = 1;
                            }
                            Rect bounds = image.a();
                            float top = bounds.b;
                            float left = bounds.a;
                            // The cache lives on the border node and is created on first use, so
                            // later draws reuse what it holds instead of allocating again.
                            if (border.borderCache == null) {
                                border.borderCache = new BorderCache();
                            }
                            BorderCache cache = border.borderCache;
                            cache.getClass();

                            AndroidPath outlinePath = cache.d;

                            if (outlinePath == null) {
                                outlinePath = PathFactory.a();
                                cache.d = outlinePath;
                            }
                            outlinePath.c();

                            float rectLeft = bounds.a;
                            float rectBottom = bounds.d;
                            float rectRight = bounds.c;
                            float rectTop = bounds.b;

                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                PathFactory.b("Invalid rectangle, make sure no value is NaN");
                            }

                            if (outlinePath.b == null) {
                                outlinePath.b = new RectF();
                            }

                            RectF it = outlinePath.b;
                            it.getClass();

                            it.set(rectLeft, rectTop, rectRight, rectBottom);

                            Path path2 = outlinePath.a;
                            RectF it2 = outlinePath.b;
                            it2.getClass();

                            // The path's bounds are added as a counter-clockwise rectangle to the
                            // cached Android Path.
                            path2.addRect(it2, Path.Direction.CCW);
                            outlinePath.b(outlinePath, image, 0);
                            Ref.ObjectRef holder = new Ref.ObjectRef();
                            // bitmapSize is the bounds rounded up to whole pixels, with the width
                            // in the high 32 bits and the height in the low: bounds from 0.5 to
                            // 100.2 across give ceil(99.7) = 100.
                            long bitmapSize = (((long) (int) ((float) Math.ceil(bounds.c - left))) << 32) | (((long) (int) ((float) Math.ceil(bounds.d - top))) & 4294967295L);
                            BorderCache cache2 = border.borderCache;
                            cache2.getClass();

                            AndroidImageBitmap imageBitmap = cache2.a;

                            AndroidCanvas canvas = cache2.b;

                            ImageBitmapConfig currentConfig = null;
                            if (imageBitmap != null) {
                                int configValue = imageBitmap.a();
                                currentConfig = new ImageBitmapConfig(configValue);
                            }

                            int reusable = 0;
                            // reusable is 1 when the cached bitmap's config value is 0, or when it
                            // equals config; with no cached bitmap it stays 0. A cached config of
                            // 1 is kept for a tinted draw but replaced for an untinted one, whose
                            // config is 0.
                            if (currentConfig == null || currentConfig.a != 0) {
                                ImageBitmapConfig currentConfig2 = null;
                                if (imageBitmap != null) {
                                    int configValue = imageBitmap.a();
                                    currentConfig2 = new ImageBitmapConfig(configValue);
                                }

                                if (StringAndDrawHelpers.isNotNull(currentConfig2)) {
                                    if (config == currentConfig2.a) {
                                        reusable = 1;
                                    }
                                }
                            } else {
                                reusable = 1;
                            }

                            // A new bitmap and canvas replace the cached ones when either is
                            // missing, when the draw size exceeds the bitmap in either direction,
                            // or when reusable is 0; a smaller size reuses the larger bitmap.
                            if (imageBitmap == null
                                    || canvas == null
                                    || Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() >> 32)) > imageBitmap.a.getWidth()
                                    || Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() & 4294967295L)) > imageBitmap.a.getHeight()
                                    || reusable == 0) {
                                imageBitmap = ImageBitmapFactory.ImageBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 4294967295L), config);
                                cache2.a = imageBitmap;
                                canvas = ImageBitmapCanvas.Canvas(imageBitmap);
                                cache2.b = canvas;
                            }
                            CanvasDrawScope drawCache = cache2.c;
                            if (drawCache == null) {
                                drawCache = new CanvasDrawScope();
                                cache2.c = drawCache;
                            }
                            DrawContext drawContext = drawCache.drawContext;

                            DrawParams drawParams = drawCache.drawParams;

                            long drawSize = IntSizeConversions.toSize(bitmapSize);
                            LayoutDirection layoutDirection = drawScope.cacheParams.getLayoutDirection();
                            Density previousDensity = drawParams.a;
                            LayoutDirection previousDirection = drawParams.b;
                            ComposeCanvas previousCanvas = drawParams.c;
                            long previousSize = drawParams.d;
                            // The draw parameters are switched to this draw scope, its layout
                            // direction, the bitmap's canvas and the bitmap size, and the four
                            // previous values saved above are restored once drawing ends, since
                            // the same CanvasDrawScope stays in the cache.
                            drawParams.a = drawScope;
                            drawParams.b = layoutDirection;
                            drawParams.c = canvas;
                            drawParams.d = drawSize;
                            canvas.k();
                            StringAndDrawHelpers.drawRect(drawCache, ComposeColor.Black, drawSize, 58);
                            float translateX = -left;
                            // Translating by minus the bounds' left and top moves the path's
                            // top-left corner to the bitmap's origin; the outer finally translates
                            // back even if drawing throws.
                            float translateY = -top;
                            ((DrawTransform) drawContext.transform).translate(translateX, translateY);

                            try {
                                StringAndDrawHelpers.drawPath(drawCache, generic.path, colorFilter, 0.0f, new Stroke(doubled, 0.0f, 0, 0, 30), 52);
                                float intBits = Float.intBitsToFloat((int) (drawContext.z() >> 32));
                                // Each axis is scaled by (w + 1) / w about the centre, where w is
                                // read from drawContext.z(); w = 100 gives 1.01, so 100 units grow
                                // to 101.
                                float scaleX = (intBits + 1.0f) / Float.intBitsToFloat((int) (drawContext.z() >> 32));
                                float intBits2 = Float.intBitsToFloat((int) (drawContext.z() & 4294967295L));
                                float scaleY = (intBits2 + 1.0f) / Float.intBitsToFloat((int) (drawContext.z() & 4294967295L));
                                long center = drawCache.P();
                                long savedSize = drawContext.z();

                                drawContext.s().k();

                                try {
                                    ((DrawTransform) drawContext.transform).scale(scaleX, scaleY, center);
                                    StringAndDrawHelpers.drawPath(drawCache, outlinePath, colorFilter, 0.0f, null, 28);

                                } finally {
                                    drawContext.s().i();
                                    drawContext.Q(savedSize);
                                }
                            } finally {
                                ((DrawTransform) drawContext.transform).translate(-translateX, -translateY);
                            }

                            canvas.i();
                            drawParams.a = previousDensity;
                            drawParams.b = previousDirection;
                            drawParams.c = previousCanvas;
                            drawParams.d = previousSize;
                            imageBitmap.a.prepareToDraw();
                            // The bitmap reaches BorderBitmapLambda through an ObjectRef, together
                            // with the bounds, the pixel size and the tint.
                            holder.element = imageBitmap;
                            result = drawScope.onDrawWithContent(new BorderBitmapLambda(bounds, holder, bitmapSize, tint));
                        }

                    } else {
                        if (outline instanceof RoundedOutline) {

                            SolidColor colorFilter = border.brush;
                            RoundedOutline rounded = (RoundedOutline) outline;
                            RoundRect roundRect = rounded.roundRect;
                            // When Outline.n accepts the rounded rect, only its top-left corner
                            // radius is passed on, together with fill, the brush, half, min, both
                            // packed insets and the stroke.
                            if (Outline.n(roundRect)) {

                                long cornerRadius = roundRect.topLeftCornerRadius;
                                Stroke stroke = new Stroke(min, 0.0f, 0, 0, 30);
                                result = drawScope.onDrawWithContent(new RoundRectBorderLambda(fill, colorFilter, cornerRadius, half, min, topLeft, insetSize, stroke));

                            } else {

                                if (border.borderCache == null) {
                                    border.borderCache = new BorderCache();
                                }
                                BorderCache cache = border.borderCache;
                                cache.getClass();

                                AndroidPath outlinePath = cache.d;

                                if (outlinePath == null) {
                                    outlinePath = PathFactory.a();
                                    cache.d = outlinePath;
                                }
                                outlinePath.c();
                                OutlinedHelpers.s(outlinePath, roundRect);

                                if (!fill) {

                                    AndroidPath innerPath = PathFactory.a();
                                    // The inner rounded rect is inset by min on every side in
                                    // local coordinates, with each corner shrunk by min: 100×40
                                    // with min 6 spans from 6,6 to 94,34.
                                    float innerRight = roundRect.right - roundRect.left - min;
                                    float innerBottom = roundRect.bottom - roundRect.top - min;
                                    long firstCorner = CornerRadiusShrink.shrink(min, roundRect.topLeftCornerRadius);
                                    long secondCorner = CornerRadiusShrink.shrink(min, roundRect.topRightCornerRadius);
                                    long fourthCorner = CornerRadiusShrink.shrink(min, roundRect.bottomLeftCornerRadius);
                                    long thirdCorner = CornerRadiusShrink.shrink(min, roundRect.bottomRightCornerRadius);
                                    RoundRect it3 = new RoundRect(min, min, innerRight, innerBottom, firstCorner, secondCorner, thirdCorner, fourthCorner);

                                    OutlinedHelpers.s(innerPath, it3);

                                    outlinePath.b(outlinePath, innerPath, 0);
                                }
                                result = drawScope.onDrawWithContent(new BorderPathDrawLambda(4, outlinePath, colorFilter));
                            }

                        } else {
                            if (outline instanceof RectangleOutline) {

                                SolidColor colorFilter2 = border.brush;
                                // A filled rectangle covers the whole size from the origin; a
                                // stroked one uses topLeft and insetSize, so with min 6 its centre
                                // line starts at 3,3 and the stroke stays inside the bounds.
                                long offset = fill ? 0L : topLeft;
                                long size = fill ? drawScope.cacheParams.getSize() : insetSize;
                                DrawStyle style = fill ? Fill.INSTANCE : new Stroke(min, 0.0f, 0, 0, 30);
                                result = drawScope.onDrawWithContent(new RectBorderLambda(colorFilter2, offset, size, style));

                            } else {

                                // Any other outline type throws; assigning null only satisfies
                                // Java's definite-assignment rule for result.
                                NoWhenBranchThrower.throwNoWhenBranchMatchedException();
                                result = null;
                            }
                        }
                    }

                } else {
                    result = drawScope.onDrawWithContent(new DrawContentLambda(4));
                }
                return result;
            }

            case 8: {

                Ref.BooleanRef state = (Ref.BooleanRef) target;
                TraversableNode node = (TraversableNode) source;


                // Once a node with y set has been seen, state stays true and every later call
                // returns false. Nodes with y false, true, false return true, false, false.
                if (state.element) {
                    bool = true;
                } else {
                    node.getClass();
                    bool = ((TraversableFlagNode) node).y;
                }

                state.element = bool;

                return true ^ bool;
            }

            case 9: {

                LazyCloseableCompletion holder = (LazyCloseableCompletion) target;
                Throwable th = (Throwable) source;

                // With a null cause nothing is resumed; a non-null cause resumes the continuation
                // with that failure. The closeable is closed only if the lazy was ever
                // initialised, since getValue on an untouched lazy would create it just to close
                // it.
                if (th != null) {
                    holder.completion.resumeWith(new CompletedExceptionally(th, false));
                }

                if (holder.closeable._value != UNINITIALIZED_VALUE.INSTANCE) {
                    ((UncheckedCloseable) holder.closeable.getValue()).close();
                }
                return Unit.INSTANCE;
            }

            case 10: {

                ColorState colorState = (ColorState) target;
                DrawScope drawScope = (DrawScope) source;

                // The colour is read from colorState at draw time, so a change shows on the next
                // draw; Unspecified draws nothing.
                long color = ((ComposeColor) colorState.getValue()).value;

                if (!ComposeColor.equals(color, ComposeColor.Unspecified)) {
                    StringAndDrawHelpers.drawRect(drawScope, color, 0L, 126);
                }
                return Unit.INSTANCE;
            }

            case 11: {

                NoArgCallback callback = (NoArgCallback) target;
                CallbackTriggerArg ignored = (CallbackTriggerArg) source;

                // The trigger argument is only cast; the callback runs without it.
                callback.a();
                return Unit.INSTANCE;
            }

            case 12: {
                EditCommand current = (EditCommand) target;
                EditCommand command = (EditCommand) source;

                // The command that is target, compared by identity, is marked with " > ", and the
                // others get three spaces so the lines align. Text commands show only their text
                // length and cursor position, never the text itself.
                String prefix = current == command ? " > " : "   ";

                String description;
                if (command instanceof CommitTextCommand) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) command;
                    sb2.append(commit.text.text.length());
                    sb2.append(", newCursorPosition=");
                    description = StringAndDrawHelpers.appendAndToString(sb2, commit.newCursorPosition, ')');
                } else if (command instanceof SetComposingTextCommand) {

                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    sb3.append(composing.text.text.length());
                    sb3.append(", newCursorPosition=");
                    description = StringAndDrawHelpers.appendAndToString(sb3, composing.newCursorPosition, ')');

                } else {
                    if (command instanceof SetSelectionCommand) {
                        description = ((SetSelectionCommand) command).toString();
                    } else if (command instanceof DeleteSurroundingTextCommand) {
                        description = ((DeleteSurroundingTextCommand) command).toString();
                    } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                        description = ((DeleteSurroundingTextInCodePointsCommand) command).toString();
                    } else if (command instanceof SetComposingRegionCommand) {
                        description = ((SetComposingRegionCommand) command).toString();
                    } else if (command instanceof FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    } else {
                        // Unknown subclasses fall back to the Kotlin simple name, and anonymous
                        // classes, which have none, get a placeholder.
                        String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();

                        description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                }
                return prefix.concat(description);
            }

            case 13: {

                FontFamilyResolverImpl resolver = (FontFamilyResolverImpl) target;
                TypefaceRequest request = (TypefaceRequest) source;

                FontWeight fontWeight = request.fontWeight;
                int fontStyle = request.fontStyle;
                int fontSynthesis = request.fontSynthesis;
                Object resourceLoaderCacheKey = request.resourceLoaderCacheKey;

                // The request is rebuilt with a null font family, keeping weight, style, synthesis
                // and cache key, and the value of the resolved result is returned.
                return resolver.resolve(new TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey)).value;
            }

            case 14: {

                Set set = (Set) target;
                Album album1 = (Album) source;
                album1.getClass();

                // True when the set contains the album's cover; a null album throws first.
                return set.contains(album1.cover);
            }

            case 15: {

                User user = (User) target;
                Album album = (Album) source;
                album.getClass();

                return AlbumAccess.b(user, album);
            }

            case 16: {

                // The boxed Integer is unboxed for get, so a null index throws
                // NullPointerException; the indexed-provider and index-lookup branches further
                // down do the same.
                return ((ItemListLookup) target).get((Integer) source);
            }

            case 17: {

                LazyListState state = (LazyListState) target;
                // The source is negated on the way in and the result negated on the way out, so
                // callers see the consumed amount in their own sign; a source of -10 that is fully
                // consumed returns -10.
                float delta = -((Float) source);

                // A negative delta is taken only when c() is true and a positive one only when a()
                // is true, and 0 always passes; otherwise num stays 0 and nothing is consumed.
                if ((!(delta < 0.0f) || state.c()) && (!(delta > 0.0f) || state.a())) {

                    if (!(Math.abs(state.g) <= 0.5f)) {
                        PreconditionChecks.c("entered drag with non-zero pending scroll");
                    }
                    // The delta is added to g, and nothing moves until the total passes half a
                    // pixel: 0.3 and then 0.4 give 0.7, which rounds to 1 step.
                    float pendingTotal = state.g + delta;
                    state.g = pendingTotal;
                    if (Math.abs(pendingTotal) > 0.5f) {
                        float pending = state.g;
                        int steps = MathHelpers.fastRoundToInt(pending);
                        LazyListMeasureResult nextItem = ((LazyListMeasureResult) state.e.getValue()).f(steps, !state.b);
                        LazyListMeasureResult moved = null;
                        // moved is set only when the shifted result exists and, if c is non-null,
                        // shifting c succeeds as well, in which case c takes the shifted value.
                        // Otherwise the Remeasurement job, if there is one, is used instead.
                        if (nextItem != null) {
                            LazyListMeasureResult centeredItem = state.c;
                            if (centeredItem != null) {
                                LazyListMeasureResult nextCentered = centeredItem.f(steps, true);
                                if (nextCentered != null) {
                                    state.c = nextCentered;
                                    moved = nextItem;
                                }
                            } else {
                                moved = nextItem;
                            }
                        }

                        if (moved != null) {
                            state.f(moved, state.b, true);
                            state.r.setValue(Unit.INSTANCE);

                            state.h(pending - state.g, moved);

                        } else {
                            Remeasurement job = state.j;
                            if (job != null) {
                                job.k();
                            }
                            state.h(pending - state.g, state.g());
                        }
                    }

                    // Whatever stays in g beyond half a pixel is taken off delta and g is reset to
                    // 0, so that part counts as not consumed; a remainder of at most half a pixel
                    // stays in g for the next drag. A delta of 10 that leaves 2 in g consumes 8.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        delta -= state.g;
                        state.g = 0.0f;
                    }
                    num = delta;
                }

                return -num;

            }
            case 18: {

                DisposableContentOwner owner = (DisposableContentOwner) target;
                DisposableEffectScope ignored = (DisposableEffectScope) source;

                return new DisposeContentResult(6, owner);
            }

            case 19: {

                DisposableContentSlot owner = (DisposableContentSlot) target;
                DisposableEffectScope ignored = (DisposableEffectScope) source;

                return new DisposeContentResult(8, owner);
            }

            case 20: {

                IndexedDataProvider provider = (IndexedDataProvider) target;

                return provider.i((Integer) source, provider.d);
            }

            case 21: {
                // Same steps as the list branch, on the grid's fields: h holds the pending amount,
                // d is set to bool before the sum, and steps use Math.round instead of
                // fastRoundToInt.
                LazyGridState state = (LazyGridState) target;
                float delta = -((Float) source);

                if ((!(delta < 0.0f) || state.c()) && (!(delta > 0.0f) || state.a())) {

                    if (!(Math.abs(state.h) <= 0.5f)) {
                        PreconditionChecks.c("entered drag with non-zero pending scroll");
                    }

                    state.d = bool;
                    float pendingTotal = state.h + delta;
                    state.h = pendingTotal;
                    if (Math.abs(pendingTotal) > 0.5f) {
                        float pending = state.h;
                        int steps = Math.round(pending);
                        LazyGridMeasureResult nextItem = ((LazyGridMeasureResult) state.f.getValue()).f(steps, !state.b);
                        LazyGridMeasureResult moved = null;
                        if (nextItem != null) {
                            LazyGridMeasureResult centeredItem = state.c;
                            if (centeredItem != null) {
                                LazyGridMeasureResult nextCentered = centeredItem.f(steps, true);
                                if (nextCentered != null) {
                                    state.c = nextCentered;
                                    moved = nextItem;
                                }
                            } else {
                                moved = nextItem;
                            }
                        }

                        if (moved != null) {
                            state.f(moved, state.b, true);
                            state.v.setValue(Unit.INSTANCE);

                            state.h(pending - state.h, moved);
                        } else {
                            Remeasurement job = state.k;
                            if (job != null) {
                                job.k();
                            }
                            state.h(pending - state.h, state.g());
                        }
                    }

                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h;
                        state.h = 0.0f;
                    }
                    num = delta;

                }
                return -num;

            }

            case 22: {

                ValuePredicate predicate = (ValuePredicate) target;

                // With no predicate every value passes and true is returned; otherwise the
                // predicate's answer is returned.
                if (predicate != null) {
                    return predicate.d(source);
                }
                return bool;
            }

            case 23: {
                IndexLookup provider = (IndexLookup) target;

                return provider.b((Integer) source);
            }

            case 24: {

                ClearedOnCompletionHolder holder = (ClearedOnCompletionHolder) target;
                Throwable cause = (Throwable) source;

                // The cause is ignored, so success, failure and cancellation are all handled
                // alike: f is called with null.
                holder.f(null);
                return Unit.INSTANCE;
            }

            case 25: {

                NavHostController navigator = (NavHostController) target;
                Album album2 = (Album) source;
                album2.getClass();

                // Opening an album pushes AlbumRoute with its id, with options from
                // NavOptionsLambda kind 1; a null album throws before any navigation.
                navigator.navigate(new AlbumRoute(album2.albumId), new NavOptionsLambda(1));
                return Unit.INSTANCE;
            }

            case 26: {

                ConfigValueSource config = (ConfigValueSource) target;
                ((ConfigLookupArg) source).getClass();

                return new ConfigValueWrapper(config.g);

            }
            case 27: {

                Navigator navigator = (Navigator) target;
                NavBackStackEntry entry = (NavBackStackEntry) source;
                entry.getClass();

                NavEntryArguments arguments = entry.r;
                NavDestination destination = entry.l;

                if (destination == null) {
                    destination = null;
                }

                // Returns null when the entry has no destination or the navigator matches none;
                // the entry itself when the match equals its destination; otherwise a new value
                // built from the matched destination and the entry's arguments.
                Object result = null;
                if (destination != null) {
                    arguments.a();
                    NavDestination matched = navigator.c(destination);
                    if (matched != null) {
                        if (matched.equals(destination)) {
                            result = entry;
                        } else {
                            result = navigator.b().b(matched, matched.a(arguments.a()));
                        }
                    }
                }
                return result;
            }

            case 28: {
                ItemsState state = (ItemsState) target;
                ItemsBuilder builder = (ItemsBuilder) source;

                builder.getClass();
                List list = state.b;
                list.getClass();
                builder.b = list;
                return Unit.INSTANCE;
            }

            default: {

                SerialDescriptor descriptor = (SerialDescriptor) target;
                int index = (Integer) source;

                // Formats element index as its name, a colon and its descriptor's serial name,
                // such as id: kotlin.Int for an Int property named id.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }

        }
    }
}
