// Stands in for a minified library holder (kotlinx.serialization / Compose) that BaseTask extends.
package unnamed;

public class mx2 {}
