// Stands in for a minified Compose type that a TagMapper identity lambda casts to.
package unnamed;

public interface TagMapperCastTarget {
}
