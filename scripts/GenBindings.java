/*
 * Generates Java data binding classes from layout XML. main reads the layouts in name order and
 * handles only those whose root carries the tag layout/<name>_0. collect walks the element tree
 * gathering views with ids, binding writes the abstract class with one final field per view, and
 * impl writes the subclass that fills those fields by index and tags the root. The output folder
 * is emptied first and a class already present in the Java source folder is skipped, so each run
 * leaves only the missing classes.
 */
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Writes the data binding classes of the tagged layouts: java GenBindings.java <res dir> <java src dir> <out dir>. */
public class GenBindings {
    static final String NS = "http://schemas.android.com/apk/res/android", PKG = "com.veldevel.yuntongnumber.databinding";

    /**
     * One view with an id: the raw id, its camel-case field name and the fully qualified view
     * class.
     */
    record V(String id, String field, String type) {}

    public static void main(String[] a) throws Exception {
        File[] layouts = new File(a[0], "layout").listFiles((d, n) -> n.endsWith(".xml"));
        // Sorted so layouts are handled in the same order on every run.
        Arrays.sort(layouts);
        File have = new File(a[1], PKG.replace('.', '/')), out = new File(a[2], PKG.replace('.', '/'));
        out.mkdirs();
        // Deletes only files directly inside out, not subfolders.
        for (File o : out.listFiles()) o.delete();
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        for (File x : layouts) {
            String name = x.getName().replace(".xml", "");
            Element root = f.newDocumentBuilder().parse(x).getDocumentElement();
            if (!("layout/" + name + "_0").equals(root.getAttributeNS(NS, "tag"))) continue;
            List<V> views = new ArrayList<>();
            collect(root, views);
            // E.g. activity_main gives ActivityMainBinding.
            String cls = camel("_" + name) + "Binding";
            // Each class is written only if missing from the source package, so an existing one is
            // kept.
            if (!new File(have, cls + ".java").exists()) write(out, cls, binding(name, cls, views));
            if (!new File(have, cls + "Impl.java").exists()) write(out, cls + "Impl", impl(name, cls, views, type(root)));
        }
    }

    static void collect(Element e, List<V> views) {
        String id = e.getAttributeNS(NS, "id");
        if (id.startsWith("@+id/") || id.startsWith("@id/")) {
            // E.g. @+id/btn_login gives id btn_login and field btnLogin.
            id = id.substring(id.indexOf('/') + 1);
            String field = camel(id);
            if (views.stream().noneMatch(v -> v != null && v.field.equals(field))) views.add(new V(id, field, type(e)));
        } else if (views.isEmpty()) views.add(null);
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element c) collect(c, views);
    }

    static String type(Element e) {
        String t = e.getTagName();
        // A bound layout holding include or merge stops the whole run with an exception.
        if (t.equals("include") || t.equals("merge")) throw new IllegalStateException("no <" + t + "> in bound layouts");
        // Dotted tags are taken as fully qualified; four core classes resolve to android.view,
        // WebView to android.webkit, and the rest to android.widget.
        if (t.contains(".")) return t;
        if (List.of("View", "ViewStub", "SurfaceView", "TextureView").contains(t)) return "android.view." + t;
        return (t.equals("WebView") ? "android.webkit." : "android.widget.") + t;
    }

    /**
     * Each underscore followed by a character is dropped and the character upper-cased; a trailing
     * underscore stays. E.g. tv_name gives tvName and _item_user gives ItemUser.
     */
    static String camel(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++)
            if (s.charAt(i) == '_' && i + 1 < s.length()) b.append(Character.toUpperCase(s.charAt(++i)));
            else b.append(s.charAt(i));
        return b.toString();
    }

    /**
     * Drops the null root entry and orders by field name, the parameter order both generated
     * constructors share.
     */
    static List<V> sorted(List<V> views) {
        List<V> l = new ArrayList<>(views.stream().filter(v -> v != null).toList());
        l.sort((p, q) -> p.field.compareTo(q.field));
        return l;
    }

    /**
     * Fields, constructor parameters and assignments all follow sorted order, which impl's
     * argument list must match; CLS and RL in the template become the class name and the R.layout
     * reference at the end.
     */
    static String binding(String name, String cls, List<V> views) {
        StringBuilder s = new StringBuilder("package " + PKG + ";\n\nimport android.view.LayoutInflater;\nimport android.view.View;\n"
            + "import android.view.ViewGroup;\nimport androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n"
            + "import androidx.databinding.DataBindingUtil;\nimport androidx.databinding.ViewDataBinding;\nimport com.veldevel.yuntongnumber.R;\n\n"
            + "public abstract class " + cls + " extends ViewDataBinding {\n");
        StringBuilder params = new StringBuilder(), sets = new StringBuilder();
        for (V v : sorted(views)) {
            s.append("  @NonNull\n  public final ").append(v.type).append(' ').append(v.field).append(";\n\n");
            params.append(", ").append(v.type).append(' ').append(v.field);
            sets.append("    this.").append(v.field).append(" = ").append(v.field).append(";\n");
        }
        String r = "R.layout." + name;
        return s.append("  protected ").append(cls).append("(Object _bindingComponent, View _root, int _localFieldCount").append(params)
            .append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n").append(sets).append("  }\n\n")
            .append("  @NonNull\n  public static CLS inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {\n"
                + "    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());\n  }\n\n"
                + "  @Deprecated\n  @NonNull\n  public static CLS inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {\n"
                + "    return ViewDataBinding.<CLS>inflateInternal(inflater, RL, root, attachToRoot, component);\n  }\n\n"
                + "  @NonNull\n  public static CLS inflate(@NonNull LayoutInflater inflater) {\n"
                + "    return inflate(inflater, DataBindingUtil.getDefaultComponent());\n  }\n\n"
                + "  @Deprecated\n  @NonNull\n  public static CLS inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {\n"
                + "    return ViewDataBinding.<CLS>inflateInternal(inflater, RL, null, false, component);\n  }\n\n"
                + "  @NonNull\n  public static CLS bind(@NonNull View view) {\n    return bind(view, DataBindingUtil.getDefaultComponent());\n  }\n\n"
                + "  @Deprecated\n  @NonNull\n  public static CLS bind(@NonNull View view, @Nullable Object component) {\n"
                + "    return (CLS)bind(component, view, RL);\n  }\n}\n")
            .toString().replace("CLS", cls).replace("RL", r);
    }

    /**
     * sViewsWithIds maps each id after the root to its index in views, the slot mapBindings fills;
     * e.g. views [null, title, list] give title 1, list 2 and a bindings array of 3.
     */
    static String impl(String name, String cls, List<V> views, String rootType) {
        StringBuilder s = new StringBuilder("package " + PKG + ";\n\nimport android.util.SparseIntArray;\nimport android.view.View;\n"
            + "import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\nimport androidx.databinding.DataBindingComponent;\n"
            + "import androidx.databinding.ViewDataBinding;\nimport com.veldevel.yuntongnumber.R;\n\n"
            + "public class " + cls + "Impl extends " + cls + " {\n\n"
            + "    @Nullable\n    private static final ViewDataBinding.IncludedLayouts sIncludes = null;\n"
            + "    @Nullable\n    private static final SparseIntArray sViewsWithIds;\n    static {\n        sViewsWithIds = new SparseIntArray();\n");
        for (int i = 1; i < views.size(); i++)
            s.append("        sViewsWithIds.put(R.id.").append(views.get(i).id).append(", ").append(i).append(");\n");
        s.append("    }\n");
        V rootView = views.get(0);
        // A root with its own id is already a base-class field; otherwise the subclass keeps it in
        // mboundView0, cast to the root's type.
        String rootRef = rootView == null ? "this.mboundView0" : "this." + rootView.field;
        if (rootView == null) s.append("    @NonNull\n    private final ").append(rootType).append(" mboundView0;\n");
        s.append("\n    public ").append(cls).append("Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {\n")
            .append("        this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(views.size()).append(", sIncludes, sViewsWithIds));\n    }\n\n")
            .append("    private ").append(cls).append("Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {\n")
            .append("        super(bindingComponent, root, 0");
        // indexOf finds each view's slot, and each field name occurs once, so each view maps to a
        // single slot.
        for (V v : sorted(views)) s.append("\n            , (").append(v.type).append(") bindings[").append(views.indexOf(v)).append(']');
        s.append("\n            );\n");
        if (rootView == null) s.append("        this.mboundView0 = (").append(rootType).append(") bindings[0];\n");
        // The root gets the same layout/<name>_0 tag the XML carries; executeBindings only clears
        // the dirty flags, and setVariable returns true for any id without storing it.
        return s.append("        ").append(rootRef).append(".setTag(\"layout/").append(name).append("_0\");\n")
            .append("        setRootTag(root);\n        invalidateAll();\n    }\n\n"
                + "    @Override\n    public void invalidateAll() {\n        synchronized(this) {\n            mDirtyFlags = 0x1L;\n        }\n        requestRebind();\n    }\n\n"
                + "    @Override\n    public boolean hasPendingBindings() {\n        synchronized(this) {\n            return mDirtyFlags != 0;\n        }\n    }\n\n"
                + "    @Override\n    public boolean setVariable(int variableId, @Nullable Object variable) {\n        return true;\n    }\n\n"
                + "    @Override\n    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n        return false;\n    }\n\n"
                + "    @Override\n    protected void executeBindings() {\n        synchronized(this) {\n            mDirtyFlags = 0;\n        }\n    }\n\n"
                + "    private long mDirtyFlags = 0xffffffffffffffffL;\n}\n").toString();
    }

    static void write(File dir, String cls, String text) throws Exception {
        // Replaces any file of that name.
        Files.writeString(new File(dir, cls + ".java").toPath(), text);
    }
}
