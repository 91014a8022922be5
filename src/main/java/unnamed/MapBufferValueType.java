package unnamed;

/** The type of a map buffer entry's value. ObjectMapper's kind 24 reads the ordinals in this order. */
public enum MapBufferValueType {
    BOOL,
    INT,
    DOUBLE,
    STRING,
    MAP,
    LONG,
    INT_BUFFER,
    DOUBLE_BUFFER,
    MAP_BUFFER_LIST
}
