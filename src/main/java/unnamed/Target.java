package unnamed;

/** What ExportBody's two jobs work on; no file gives it members (TargetHolder names it too). */
public interface Target {}
