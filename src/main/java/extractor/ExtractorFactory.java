/*
 * Factory interface returning an array of Extractor instances in one call.
 */
package extractor;

public interface ExtractorFactory {
    Extractor[] createExtractors();
}
