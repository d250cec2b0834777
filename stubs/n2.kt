// The media player engine's supplier, named n2 here: the project's own ValueSupplier.
package n2

typealias j_2 = functions.ValueSupplier
