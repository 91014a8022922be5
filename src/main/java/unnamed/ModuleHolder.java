package unnamed;

/** A lazily filled holder (kind 15: the Reanimated module, looked up on first use). */
public final class ModuleHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public ModuleHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
