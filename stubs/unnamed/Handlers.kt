// Stands in for kotlin's Function0, Function1 and Function2 under the names of OfferLoader's callback constructor.
package unnamed

typealias SimpleHandler = Function0<Any?>
typealias ValueHandler = Function1<Any?, Any?>
typealias PairHandler = Function2<Any?, Any?, Any?>
