package unnamed;

/** What ExportBody's two jobs work on; no first-commit file gives it members (TargetHolder names it too). */
public interface Target {}
