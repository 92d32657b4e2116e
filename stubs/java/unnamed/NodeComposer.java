// Stands in for androidx.compose.runtime.Composer (ComposerImpl): runs the composable lambdas as written,
// keeps their groups' remembered slots from one pass to the next and builds the tree of UiNode that
// ComposeHost shows. Every pass runs the whole content again, so nothing is skipped.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class NodeComposer implements ComposeContext, ComposerHandle, Composer {
    /** The composer running a pass on the main thread; state reads register with it. */
    static NodeComposer current;

    public boolean inserting;
    public long compoundKeyHash;
    private final Runnable onInvalid;
    private HashMap<Long, Group> groups = new HashMap<>();
    private HashMap<Long, Group> written;
    private Group group;

    /** One group of a pass: its slots, and the same group of the last pass, whose slots it reads. */
    private static final class Group {
        final long path;
        final Group parent;
        final Group last;
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Integer, Integer> children = new HashMap<>();
        int cursor;
        NodeFactory factory;
        UiNode node;
        LocalValueMap locals;

        Group(long path, Group parent, Group last) {
            this.path = path;
            this.parent = parent;
            this.last = last;
        }
    }

    public NodeComposer(Runnable onInvalid) {
        this.onInvalid = onInvalid;
    }

    /** Runs one pass of content and returns the root of the tree it emitted. */
    public UiNode compose(Function2 content) {
        written = new HashMap<>();
        UiNode root = new UiNode();
        root.policy = LayoutPolicy.BOX;
        Group rootGroup = new Group(0L, null, groups.get(0L));
        rootGroup.node = root;
        rootGroup.locals = new LocalValueMap();
        written.put(0L, rootGroup);
        group = rootGroup;
        inserting = rootGroup.last == null;
        compoundKeyHash = 0L;
        NodeComposer outer = current;
        current = this;
        try {
            content.invoke(this, 0);
        } finally {
            current = outer;
        }
        HashMap<Long, Group> last = groups;
        groups = written;
        written = null;
        group = null;
        forget(last, groups);
        return root;
    }

    /** Forgets every remembered value of the last pass that this pass no longer holds. */
    public void dispose() {
        forget(groups, new HashMap<>());
        groups = new HashMap<>();
    }

    private static void forget(HashMap<Long, Group> last, HashMap<Long, Group> now) {
        IdentityHashMap<Object, Boolean> kept = new IdentityHashMap<>();
        for (Group g : now.values()) {
            for (Object value : g.slots) {
                kept.put(value, Boolean.TRUE);
            }
        }
        for (Group g : last.values()) {
            for (Object value : g.slots) {
                // Only forgetting is reported; Compose also calls onRemembered on a
                // RememberObserver once it is stored.
                if (value instanceof RememberCallback && !kept.containsKey(value)) {
                    kept.put(value, Boolean.TRUE);
                    ((RememberCallback) value).onForgotten();
                }
            }
        }
    }

    /** A state this pass read has changed: the host schedules a new pass. */
    public void invalidate() {
        onInvalid.run();
    }

    public boolean shouldExecute(int parametersChanged, boolean notSkippable) {
        return true;
    }

    @Override
    public boolean shouldRun(int parametersChanged, boolean notSkippable) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    @Override
    public void skipGroup() {
    }

    public void startReplaceGroup(int key) {
        Integer count = group.children.get(key);
        int index = count == null ? 0 : count;
        group.children.put(key, index + 1);
        long path = (group.path * 31 + key) * 31 + index;
        Group child = new Group(path, group, groups.get(path));
        written.put(path, child);
        group = child;
        inserting = child.last == null;
        compoundKeyHash = path;
    }

    @Override
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** Ends the open group; true when it is the group of a node. */
    @Override
    public void endGroup(boolean isNode) {
        group = group.parent;
        inserting = group.last == null;
        compoundKeyHash = group.path;
    }

    public void startNode() {
        startReplaceGroup(125);
    }

    public void createNode(NodeFactory factory) {
        group.factory = factory;
        attach((UiNode) factory.invoke());
    }

    /** Emits the node again with the factory the group used when it was inserted. */
    public void useNode() {
        // Builds a fresh node from the inserted group's factory; ComposerImpl reuses the node it
        // made before.
        group.factory = group.last.factory;
        attach((UiNode) group.factory.invoke());
    }

    private void attach(UiNode node) {
        Group g = group.parent;
        while (g.node == null) {
            g = g.parent;
        }
        g.node.children.add(node);
        group.node = node;
    }

    /** Hands value to block with the node of the open node group. */
    public void apply(Object value, Function2 block) {
        Group g = group;
        while (g.node == null) {
            g = g.parent;
        }
        // Runs at once, during the pass; ComposerImpl records the change and applies it to the
        // node after composition.
        block.invoke(g.node, value);
    }

    public LocalValueMap currentLocalMap() {
        Group g = group;
        while (g.locals == null) {
            g = g.parent;
        }
        return g.locals;
    }

    /** Opens a group in which value is provided to everything composed inside. */
    public void startProvider(ProvidedValue value) {
        LocalValueMap locals = new LocalValueMap();
        locals.putAll(currentLocalMap());
        locals.put(value.local, value.value);
        startReplaceGroup(201);
        group.locals = locals;
    }

    @Override
    public Object rememberedValue() {
        Group last = group.last;
        Object value = last != null && group.cursor < last.slots.size() ? last.slots.get(group.cursor) : ComposeSlots.EMPTY;
        group.cursor++;
        group.slots.add(value);
        return value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        group.slots.set(group.cursor - 1, value);
    }

    @Override
    public boolean changed(Object value) {
        Object last = rememberedValue();
        updateRememberedValue(value);
        return last == ComposeSlots.EMPTY || !Objects.equals(last, value);
    }

    @Override
    public boolean changedInstance(Object value) {
        Object last = rememberedValue();
        updateRememberedValue(value);
        return last != value;
    }
}
