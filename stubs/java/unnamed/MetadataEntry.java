// Stands in for Media3's Metadata.Entry: one entry of timed metadata.
package unnamed;

/**
 * Declares none of Metadata.Entry's default methods, such as populateMediaMetadata.
 */
public interface MetadataEntry {
}
