package unnamed;

/** What ExportBody's two jobs work from; no first-commit file gives it members. */
public interface Source {}
