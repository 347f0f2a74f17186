package o;

/** A text that o.VirtualPackageManager.setText takes; no caller uses its members. */
public interface TextContent {
}
