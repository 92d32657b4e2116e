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
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class r implements Function1 {

    public final int kind;
    public final Object target;

    public r(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public r(int kind, Object target, @SuppressWarnings("unused") Object unused) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object source) {
        int kind = this.kind;
        Object target = this.target;
        boolean bool = true;


        float num = 0;

        switch (kind) {

            case 0: {

                return source == (AbstractCollection) target ? "(this Collection)" : String.valueOf(source);

            }

            case 1: {

                AbstractMap m = (AbstractMap) target;
                Map.Entry<?, ?> it = (Map.Entry) source;

                it.getClass();

                StringBuilder sb = new StringBuilder();
                Object obj = it.getKey();

                String key = obj == m ? "(this Map)" : String.valueOf(obj);

                sb.append(key);
                sb.append('=');
                Object value = it.getValue();

                String value1 = value == m ? "(this Map)" : String.valueOf(value);

                sb.append(value1);
                return sb.toString();
            }

            case 2: {

                b5 vm = (b5) target;
                hm3 booleanFlow1 = (hm3) source;
                vm.A.g(booleanFlow1, og1.u(vm, c9.b));
                return Unit.INSTANCE;
            }

            case 3: {

                i6 removal = (i6) target;
                Asset asset = (Asset) source;

                asset.getClass();
                removal.getClass();

                AlbumIndexSync player = removal.playerHolder;

                if (Intrinsics.areEqual(((ReadOnlyState) player.currentAssetState).source.getValue(), asset.id)) {
                    player.pausePlayback();
                    ((MutableStateFlow) player.indexFileName).setValue(null);
                }

                SyncConfig fileStore = removal.fileStore;
                String assetId = asset.id;

                fileStore.getClass();
                assetId.getClass();
                xq3.a.f("remove id = ".concat(assetId));
                CoroutineScope scope = fileStore.getScope();
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                og1.F(scope, Dispatchers.getIO(), new eb0(fileStore, assetId, null, 2), 2);

                return Unit.INSTANCE;
            }

            case 4: {

                jg2 cursorState = (jg2) target;

                ((m83) source).a(v73.a, new u73(m51.Cursor, cursorState.a(), t73.Middle, bool));

                return Unit.INSTANCE;
            }

            case 5: {

                l2 holder = (k30) target;
                yp1 value = (yp1) source;

                ((zm) holder.a).d(bool);
                ((ym) holder.b).f(bool);

                return new dn(value, holder, 0);
            }

            case 6: {

                mo owner = (mo) target;
                ik0 ignored = (ik0) source;

                return new v8(4, owner);
            }

            case 7: {

                dq border = (dq) target;
                pt drawScope = (pt) source;

                float borderWidth = border.B;
                zg0 result;
                if (drawScope.c() * borderWidth >= 0.0f && mc3.b(drawScope.k.e()) > 0.0f) {
                    float ceil = el0.b(border.B, 0.0f) ? 1.0f : (float) Math.ceil(drawScope.c() * border.B);
                    float min = Math.min(ceil, (float) Math.ceil(mc3.b(drawScope.k.e()) / 2.0f));
                    float half = min / 2.0f;
                    long topLeft = (((long) Float.floatToRawIntBits(half)) << 32) | (((long) Float.floatToRawIntBits(half)) & 4294967295L);
                    long insetSize = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.k.e() >> 32)) - min)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.k.e() & 4294967295L)) - min)) & 4294967295L);

                    float doubled = min * 2.0f;
                    boolean fill = doubled > mc3.b(drawScope.k.e());
                    m02 outline = border.D.a(drawScope.k.e(), drawScope.k.getLayoutDirection(), drawScope);

                    if (outline instanceof dj2) {

                        cf3 colorFilter = border.C;
                        dj2 generic = (dj2) outline;
                        db image = generic.g;

                        if (fill) {

                            result = drawScope.a(new i(5, generic, colorFilter));
                        } else {
                            op tint = null;
                            // bitmap config: 1 when a tint is applied, 0 otherwise
                            int config = 0;
                            if (df3.G(colorFilter)) {
                                long tintColor = g00.b(1.0f, colorFilter.a);
                                tint = new op(tintColor, 5);
                                config = 1;
                            }
                            yw2 bounds = image.a();
                            float top = bounds.b;
                            float left = bounds.a;
                            if (border.A == null) {
                                border.A = new zp();
                            }
                            zp cache = border.A;
                            cache.getClass();

                            db outlinePath = cache.d;

                            if (outlinePath == null) {
                                outlinePath = fb.a();
                                cache.d = outlinePath;
                            }
                            outlinePath.c();

                            float rectLeft = bounds.a;
                            float rectBottom = bounds.d;
                            float rectRight = bounds.c;
                            float rectTop = bounds.b;

                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                fb.b("Invalid rectangle, make sure no value is NaN");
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

                            path2.addRect(it2, Path.Direction.CCW);
                            outlinePath.b(outlinePath, image, 0);
                            Ref.ObjectRef holder = new Ref.ObjectRef();
                            long bitmapSize = (((long) (int) ((float) Math.ceil(bounds.c - left))) << 32) | (((long) (int) ((float) Math.ceil(bounds.d - top))) & 4294967295L);
                            zp cache2 = border.A;
                            cache2.getClass();

                            ka imageBitmap = cache2.a;

                            i7 canvas = cache2.b;

                            x91 currentConfig = null;
                            if (imageBitmap != null) {
                                int configValue = imageBitmap.a();
                                currentConfig = new x91(configValue);
                            }

                            int reusable = 0;
                            if (currentConfig == null || currentConfig.a != 0) {
                                x91 currentConfig2 = null;
                                if (imageBitmap != null) {
                                    int configValue = imageBitmap.a();
                                    currentConfig2 = new x91(configValue);
                                }

                                if (df3.G(currentConfig2)) {
                                    if (config == currentConfig2.a) {
                                        reusable = 1;
                                    }
                                }
                            } else {
                                reusable = 1;
                            }

                            if (imageBitmap == null
                                    || canvas == null
                                    || Float.intBitsToFloat((int) (drawScope.k.e() >> 32)) > imageBitmap.a.getWidth()
                                    || Float.intBitsToFloat((int) (drawScope.k.e() & 4294967295L)) > imageBitmap.a.getHeight()
                                    || reusable == 0) {
                                imageBitmap = t8.f((int) (bitmapSize >> 32), (int) (bitmapSize & 4294967295L), config);
                                cache2.a = imageBitmap;
                                canvas = nq.a(imageBitmap);
                                cache2.b = canvas;
                            }
                            qu drawCache = cache2.c;
                            if (drawCache == null) {
                                drawCache = new qu();
                                cache2.c = drawCache;
                            }
                            di drawContext = drawCache.l;

                            pu drawParams = drawCache.k;

                            long drawSize = k22.j0(bitmapSize);
                            mk1 layoutDirection = drawScope.k.getLayoutDirection();
                            oi0 previousDensity = drawParams.a;
                            mk1 previousDirection = drawParams.b;
                            nu previousCanvas = drawParams.c;
                            long previousSize = drawParams.d;
                            drawParams.a = drawScope;
                            drawParams.b = layoutDirection;
                            drawParams.c = canvas;
                            drawParams.d = drawSize;
                            canvas.k();
                            df3.l(drawCache, g00.b, drawSize, 58);
                            float translateX = -left;
                            float translateY = -top;
                            ((dx1) drawContext.l).B(translateX, translateY);

                            try {
                                df3.j(drawCache, generic.g, colorFilter, 0.0f, new qi3(doubled, 0.0f, 0, 0, 30), 52);
                                float intBits = Float.intBitsToFloat((int) (drawContext.z() >> 32));
                                float scaleX = (intBits + 1.0f) / Float.intBitsToFloat((int) (drawContext.z() >> 32));
                                float intBits2 = Float.intBitsToFloat((int) (drawContext.z() & 4294967295L));
                                float scaleY = (intBits2 + 1.0f) / Float.intBitsToFloat((int) (drawContext.z() & 4294967295L));
                                long center = drawCache.P();
                                long savedSize = drawContext.z();

                                drawContext.s().k();

                                try {
                                    ((dx1) drawContext.l).A(scaleX, scaleY, center);
                                    df3.j(drawCache, outlinePath, colorFilter, 0.0f, null, 28);

                                } finally {
                                    drawContext.s().i();
                                    drawContext.Q(savedSize);
                                }
                            } finally {
                                ((dx1) drawContext.l).B(-translateX, -translateY);
                            }

                            canvas.i();
                            drawParams.a = previousDensity;
                            drawParams.b = previousDirection;
                            drawParams.c = previousCanvas;
                            drawParams.d = previousSize;
                            imageBitmap.a.prepareToDraw();
                            holder.element = imageBitmap;
                            result = drawScope.a(new cq(bounds, holder, bitmapSize, tint));
                        }

                    } else {
                        if (outline instanceof fj2) {

                            cf3 colorFilter = border.C;
                            fj2 rounded = (fj2) outline;
                            o13 roundRect = rounded.g;
                            if (m02.n(roundRect)) {

                                long cornerRadius = roundRect.e;
                                qi3 stroke = new qi3(min, 0.0f, 0, 0, 30);
                                result = drawScope.a(new bq(fill, colorFilter, cornerRadius, half, min, topLeft, insetSize, stroke));

                            } else {

                                if (border.A == null) {
                                    border.A = new zp();
                                }
                                zp cache = border.A;
                                cache.getClass();

                                db outlinePath = cache.d;

                                if (outlinePath == null) {
                                    outlinePath = fb.a();
                                    cache.d = outlinePath;
                                }
                                outlinePath.c();
                                y01.s(outlinePath, roundRect);

                                if (!fill) {

                                    db innerPath = fb.a();
                                    float innerRight = roundRect.c - roundRect.a - min;
                                    float innerBottom = roundRect.d - roundRect.b - min;
                                    long firstCorner = ps.Y(min, roundRect.e);
                                    long secondCorner = ps.Y(min, roundRect.f);
                                    long fourthCorner = ps.Y(min, roundRect.h);
                                    long thirdCorner = ps.Y(min, roundRect.g);
                                    o13 it3 = new o13(min, min, innerRight, innerBottom, firstCorner, secondCorner, thirdCorner, fourthCorner);

                                    y01.s(innerPath, it3);

                                    outlinePath.b(outlinePath, innerPath, 0);
                                }
                                result = drawScope.a(new i(4, outlinePath, colorFilter));
                            }

                        } else {
                            if (outline instanceof ej2) {

                                cf3 colorFilter2 = border.C;
                                long offset = fill ? 0L : topLeft;
                                long size = fill ? drawScope.k.e() : insetSize;
                                zm0 style = fill ? kw0.a : new qi3(min, 0.0f, 0, 0, 30);
                                result = drawScope.a(new aq(colorFilter2, offset, size, style));

                            } else {

                                hh0.p();
                                result = null;
                            }
                        }
                    }

                } else {
                    result = drawScope.a(new e3(4));
                }
                return result;
            }

            case 8: {

                Ref.BooleanRef state = (Ref.BooleanRef) target;
                mu3 node = (mu3) source;


                if (state.element) {
                    bool = true;
                } else {
                    node.getClass();
                    bool = ((b53) node).y;
                }

                state.element = bool;

                return true ^ bool;
            }

            case 9: {

                yc0 holder = (yc0) target;
                Throwable th = (Throwable) source;

                if (th != null) {
                    holder.q.C(new CompletedExceptionally(th, false));
                }

                if (holder.s.l != UNINITIALIZED_VALUE.INSTANCE) {
                    ((zv0) holder.s.getValue()).close();
                }
                return Unit.INSTANCE;
            }

            case 10: {

                eh3 colorState = (eh3) target;
                ym0 drawScope = (ym0) source;

                long color = ((g00) colorState.getValue()).a;

                if (!g00.c(color, g00.g)) {
                    df3.l(drawScope, color, 0L, 126);
                }
                return Unit.INSTANCE;
            }

            case 11: {

                pt1 callback = (pt1) target;
                sq2 ignored = (sq2) source;

                callback.a();
                return Unit.INSTANCE;
            }

            case 12: {
                lp0 current = (lp0) target;
                lp0 command = (lp0) source;

                String prefix = current == command ? " > " : "   ";

                String description;
                if (command instanceof j10) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("CommitTextCommand(text.length=");
                    j10 commit = (j10) command;
                    sb2.append(commit.a.l.length());
                    sb2.append(", newCursorPosition=");
                    description = df3.u(sb2, commit.b, ')');
                } else if (command instanceof t93) {

                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("SetComposingTextCommand(text.length=");
                    t93 composing = (t93) command;
                    sb3.append(composing.a.l.length());
                    sb3.append(", newCursorPosition=");
                    description = df3.u(sb3, composing.b, ')');

                } else {
                    if (command instanceof s93) {
                        description = ((s93) command).toString();
                    } else if (command instanceof ii0) {
                        description = ((ii0) command).toString();
                    } else if (command instanceof ji0) {
                        description = ((ji0) command).toString();
                    } else if (command instanceof u93) {
                        description = ((u93) command).toString();
                    } else if (command instanceof pw0) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof hi0) {
                        description = "DeleteAllCommand()";
                    } else {
                        String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();

                        description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                }
                return prefix.concat(description);
            }

            case 13: {

                d01 resolver = (d01) target;
                aw3 request = (aw3) source;

                b11 content = request.b;
                int string = request.c;
                int message = request.d;
                Object exception = request.e;

                return resolver.a(new aw3(null, content, string, message, exception)).k;
            }

            case 14: {

                Set set = (Set) target;
                Album album1 = (Album) source;
                album1.getClass();

                return set.contains(album1.cover);
            }

            case 15: {

                User user = (User) target;
                Album album = (Album) source;
                album.getClass();

                return j61.b(user, album);
            }

            case 16: {

                return ((et3) target).E((Integer) source);
            }

            case 17: {

                pm1 state = (pm1) target;
                float delta = -((Float) source);

                if ((!(delta < 0.0f) || state.c()) && (!(delta > 0.0f) || state.a())) {

                    if (!(Math.abs(state.g) <= 0.5f)) {
                        pd1.c("entered drag with non-zero pending scroll");
                    }
                    float pendingTotal = state.g + delta;
                    state.g = pendingTotal;
                    if (Math.abs(pendingTotal) > 0.5f) {
                        float pending = state.g;
                        int steps = gw1.j0(pending);
                        hm1 nextItem = ((hm1) state.e.getValue()).f(steps, !state.b);
                        hm1 moved = null;
                        if (nextItem != null) {
                            hm1 centeredItem = state.c;
                            if (centeredItem != null) {
                                hm1 nextCentered = centeredItem.f(steps, true);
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
                            cl1 job = state.j;
                            if (job != null) {
                                job.k();
                            }
                            state.h(pending - state.g, state.g());
                        }
                    }

                    if (!(Math.abs(state.g) <= 0.5f)) {
                        delta -= state.g;
                        state.g = 0.0f;
                    }
                    num = delta;
                }

                return -num;

            }
            case 18: {

                en1 owner = (en1) target;
                ik0 ignored = (ik0) source;

                return new v8(6, owner);
            }

            case 19: {

                mn1 owner = (mn1) target;
                ik0 ignored = (ik0) source;

                return new v8(8, owner);
            }

            case 20: {

                eo1 provider = (eo1) target;

                return provider.i((Integer) source, provider.d);
            }

            case 21: {
                jo1 state = (jo1) target;
                float delta = -((Float) source);

                if ((!(delta < 0.0f) || state.c()) && (!(delta > 0.0f) || state.a())) {

                    if (!(Math.abs(state.h) <= 0.5f)) {
                        pd1.c("entered drag with non-zero pending scroll");
                    }

                    state.d = bool;
                    float pendingTotal = state.h + delta;
                    state.h = pendingTotal;
                    if (Math.abs(pendingTotal) > 0.5f) {
                        float pending = state.h;
                        int steps = Math.round(pending);
                        fo1 nextItem = ((fo1) state.f.getValue()).f(steps, !state.b);
                        fo1 moved = null;
                        if (nextItem != null) {
                            fo1 centeredItem = state.c;
                            if (centeredItem != null) {
                                fo1 nextCentered = centeredItem.f(steps, true);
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
                            cl1 job = state.k;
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

                b33 predicate = (b33) target;

                if (predicate != null) {
                    return predicate.d(source);
                }
                return bool;
            }

            case 23: {
                qv1 provider = (qv1) target;

                return provider.b((Integer) source);
            }

            case 24: {

                va2 holder = (va2) target;
                Throwable cause = (Throwable) source;

                holder.f(null);
                return Unit.INSTANCE;
            }

            case 25: {

                ic2 navigator = (ic2) target;
                Album album2 = (Album) source;
                album2.getClass();

                navigator.a(new AlbumRoute(album2.albumId), new gd2(1));
                return Unit.INSTANCE;
            }

            case 26: {

                ai config = (ai) target;
                ((ta0) source).getClass();

                return new dt1(config.g);

            }
            case 27: {

                ld2 navigator = (ld2) target;
                kb2 entry = (kb2) source;
                entry.getClass();

                mb2 arguments = entry.r;
                ac2 destination = entry.l;

                if (destination == null) {
                    destination = null;
                }

                Object result = null;
                if (destination != null) {
                    arguments.a();
                    ac2 matched = navigator.c(destination);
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
                bg2 state = (bg2) target;
                ay builder = (ay) source;

                builder.getClass();
                List list = state.b;
                list.getClass();
                builder.b = list;
                return Unit.INSTANCE;
            }

            default: {

                SerialDescriptor descriptor = (SerialDescriptor) target;
                int index = (Integer) source;

                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }

        }
    }
}
