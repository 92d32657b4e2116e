// Stands in for Media3's TrackOutput: the track a reader writes its samples to.
package unnamed;

/**
 * Declares none of TrackOutput's methods, such as format and sampleMetadata.
 */
public interface MediaTrack {
}
