/*
 * The ordinals serve as group keys on the library screen, so the order matters.
 */
package unnamed;

/**
 * The library's tabs, in the order of their labels: downloaded albums, the catalogue, downloads to
 * remove, supplements.
 */
public enum LibraryTab {
    Local,
    Cloud,
    Clean,
    Suppl
}
