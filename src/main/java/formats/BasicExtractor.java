/*
 * Final Extractor implementation that adds no members of its own.
 */
package formats;

import extractor.Extractor;

public final class BasicExtractor implements Extractor {
}
