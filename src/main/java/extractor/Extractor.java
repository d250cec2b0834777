/*
 * Method-less extractor interface, produced by ExtractorFactory and implemented by BasicExtractor.
 */
package extractor;

public interface Extractor {
}
