// Stands in for a Compose type that a TagMapper identity lambda casts to.
package unnamed;

public interface TagMapperCastTarget {
}
