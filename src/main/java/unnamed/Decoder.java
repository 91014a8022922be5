package unnamed;

/** The platform's bitmap decoder. */
public class Decoder {
}
