/*
 * Pairs each of 141 bare record classes with an encoder subclass that keeps its one instance in a
 * static INSTANCE field. Every encoder extends EmptyRecordEncoder and adds no behaviour of its
 * own, so changing EmptyRecordEncoder.encode changes all of them at once.
 */
package unnamed;

// The telemetry records that ConverterKind.registerEncoders maps to their encoders. No caller reads
// a field of them, so each record is bare and its encoder writes it as an empty message.

abstract class EmptyRecordEncoder implements Visitor {
    /**
     * Does not touch the context and does not inspect value, so any object passes without error,
     * including null or a record of another type.
     */
    @Override
    public void encode(Object value, Object context) {
    }
}

final class EncodableRecord001 {
}

final class EncodableRecord001Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord001Encoder INSTANCE = new EncodableRecord001Encoder();
}

final class EncodableRecord002 {
}

final class EncodableRecord002Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord002Encoder INSTANCE = new EncodableRecord002Encoder();
}

final class EncodableRecord003 {
}

final class EncodableRecord003Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord003Encoder INSTANCE = new EncodableRecord003Encoder();
}

final class EncodableRecord004 {
}

final class EncodableRecord004Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord004Encoder INSTANCE = new EncodableRecord004Encoder();
}

final class EncodableRecord005 {
}

final class EncodableRecord005Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord005Encoder INSTANCE = new EncodableRecord005Encoder();
}

final class EncodableRecord006 {
}

final class EncodableRecord006Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord006Encoder INSTANCE = new EncodableRecord006Encoder();
}

final class EncodableRecord007 {
}

final class EncodableRecord007Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord007Encoder INSTANCE = new EncodableRecord007Encoder();
}

final class EncodableRecord008 {
}

final class EncodableRecord008Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord008Encoder INSTANCE = new EncodableRecord008Encoder();
}

final class EncodableRecord009 {
}

final class EncodableRecord009Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord009Encoder INSTANCE = new EncodableRecord009Encoder();
}

final class EncodableRecord010 {
}

final class EncodableRecord010Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord010Encoder INSTANCE = new EncodableRecord010Encoder();
}

final class EncodableRecord011 {
}

final class EncodableRecord011Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord011Encoder INSTANCE = new EncodableRecord011Encoder();
}

final class EncodableRecord012 {
}

final class EncodableRecord012Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord012Encoder INSTANCE = new EncodableRecord012Encoder();
}

final class EncodableRecord013 {
}

final class EncodableRecord013Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord013Encoder INSTANCE = new EncodableRecord013Encoder();
}

final class EncodableRecord014 {
}

final class EncodableRecord014Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord014Encoder INSTANCE = new EncodableRecord014Encoder();
}

final class EncodableRecord015 {
}

final class EncodableRecord015Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord015Encoder INSTANCE = new EncodableRecord015Encoder();
}

final class EncodableRecord016 {
}

final class EncodableRecord016Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord016Encoder INSTANCE = new EncodableRecord016Encoder();
}

final class EncodableRecord017 {
}

final class EncodableRecord017Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord017Encoder INSTANCE = new EncodableRecord017Encoder();
}

final class EncodableRecord018 {
}

final class EncodableRecord018Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord018Encoder INSTANCE = new EncodableRecord018Encoder();
}

final class EncodableRecord019 {
}

final class EncodableRecord019Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord019Encoder INSTANCE = new EncodableRecord019Encoder();
}

final class EncodableRecord020 {
}

final class EncodableRecord020Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord020Encoder INSTANCE = new EncodableRecord020Encoder();
}

final class EncodableRecord021 {
}

final class EncodableRecord021Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord021Encoder INSTANCE = new EncodableRecord021Encoder();
}

final class EncodableRecord022 {
}

final class EncodableRecord022Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord022Encoder INSTANCE = new EncodableRecord022Encoder();
}

final class EncodableRecord023 {
}

final class EncodableRecord023Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord023Encoder INSTANCE = new EncodableRecord023Encoder();
}

final class EncodableRecord024 {
}

final class EncodableRecord024Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord024Encoder INSTANCE = new EncodableRecord024Encoder();
}

final class EncodableRecord025 {
}

final class EncodableRecord025Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord025Encoder INSTANCE = new EncodableRecord025Encoder();
}

final class EncodableRecord026 {
}

final class EncodableRecord026Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord026Encoder INSTANCE = new EncodableRecord026Encoder();
}

final class EncodableRecord027 {
}

final class EncodableRecord027Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord027Encoder INSTANCE = new EncodableRecord027Encoder();
}

final class EncodableRecord028 {
}

final class EncodableRecord028Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord028Encoder INSTANCE = new EncodableRecord028Encoder();
}

final class EncodableRecord029 {
}

final class EncodableRecord029Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord029Encoder INSTANCE = new EncodableRecord029Encoder();
}

final class EncodableRecord030 {
}

final class EncodableRecord030Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord030Encoder INSTANCE = new EncodableRecord030Encoder();
}

final class EncodableRecord031 {
}

final class EncodableRecord031Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord031Encoder INSTANCE = new EncodableRecord031Encoder();
}

final class EncodableRecord032 {
}

final class EncodableRecord032Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord032Encoder INSTANCE = new EncodableRecord032Encoder();
}

final class EncodableRecord033 {
}

final class EncodableRecord033Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord033Encoder INSTANCE = new EncodableRecord033Encoder();
}

final class EncodableRecord034 {
}

final class EncodableRecord034Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord034Encoder INSTANCE = new EncodableRecord034Encoder();
}

final class EncodableRecord035 {
}

final class EncodableRecord035Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord035Encoder INSTANCE = new EncodableRecord035Encoder();
}

final class EncodableRecord036 {
}

final class EncodableRecord036Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord036Encoder INSTANCE = new EncodableRecord036Encoder();
}

final class EncodableRecord037 {
}

final class EncodableRecord037Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord037Encoder INSTANCE = new EncodableRecord037Encoder();
}

final class EncodableRecord038 {
}

final class EncodableRecord038Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord038Encoder INSTANCE = new EncodableRecord038Encoder();
}

final class EncodableRecord039 {
}

final class EncodableRecord039Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord039Encoder INSTANCE = new EncodableRecord039Encoder();
}

final class EncodableRecord040 {
}

final class EncodableRecord040Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord040Encoder INSTANCE = new EncodableRecord040Encoder();
}

final class EncodableRecord041 {
}

final class EncodableRecord041Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord041Encoder INSTANCE = new EncodableRecord041Encoder();
}

final class EncodableRecord042 {
}

final class EncodableRecord042Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord042Encoder INSTANCE = new EncodableRecord042Encoder();
}

final class EncodableRecord043 {
}

final class EncodableRecord043Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord043Encoder INSTANCE = new EncodableRecord043Encoder();
}

final class EncodableRecord044 {
}

final class EncodableRecord044Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord044Encoder INSTANCE = new EncodableRecord044Encoder();
}

final class EncodableRecord045 {
}

final class EncodableRecord045Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord045Encoder INSTANCE = new EncodableRecord045Encoder();
}

final class EncodableRecord046 {
}

final class EncodableRecord046Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord046Encoder INSTANCE = new EncodableRecord046Encoder();
}

final class EncodableRecord047 {
}

final class EncodableRecord047Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord047Encoder INSTANCE = new EncodableRecord047Encoder();
}

final class EncodableRecord048 {
}

final class EncodableRecord048Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord048Encoder INSTANCE = new EncodableRecord048Encoder();
}

final class EncodableRecord049 {
}

final class EncodableRecord049Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord049Encoder INSTANCE = new EncodableRecord049Encoder();
}

final class EncodableRecord050 {
}

final class EncodableRecord050Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord050Encoder INSTANCE = new EncodableRecord050Encoder();
}

final class EncodableRecord051 {
}

final class EncodableRecord051Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord051Encoder INSTANCE = new EncodableRecord051Encoder();
}

final class EncodableRecord052 {
}

final class EncodableRecord052Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord052Encoder INSTANCE = new EncodableRecord052Encoder();
}

final class EncodableRecord053 {
}

final class EncodableRecord053Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord053Encoder INSTANCE = new EncodableRecord053Encoder();
}

final class EncodableRecord054 {
}

final class EncodableRecord054Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord054Encoder INSTANCE = new EncodableRecord054Encoder();
}

final class EncodableRecord055 {
}

final class EncodableRecord055Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord055Encoder INSTANCE = new EncodableRecord055Encoder();
}

final class EncodableRecord056 {
}

final class EncodableRecord056Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord056Encoder INSTANCE = new EncodableRecord056Encoder();
}

final class EncodableRecord057 {
}

final class EncodableRecord057Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord057Encoder INSTANCE = new EncodableRecord057Encoder();
}

final class EncodableRecord058 {
}

final class EncodableRecord058Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord058Encoder INSTANCE = new EncodableRecord058Encoder();
}

final class EncodableRecord059 {
}

final class EncodableRecord059Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord059Encoder INSTANCE = new EncodableRecord059Encoder();
}

final class EncodableRecord060 {
}

final class EncodableRecord060Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord060Encoder INSTANCE = new EncodableRecord060Encoder();
}

final class EncodableRecord061 {
}

final class EncodableRecord061Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord061Encoder INSTANCE = new EncodableRecord061Encoder();
}

final class EncodableRecord062 {
}

final class EncodableRecord062Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord062Encoder INSTANCE = new EncodableRecord062Encoder();
}

final class EncodableRecord063 {
}

final class EncodableRecord063Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord063Encoder INSTANCE = new EncodableRecord063Encoder();
}

final class EncodableRecord064 {
}

final class EncodableRecord064Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord064Encoder INSTANCE = new EncodableRecord064Encoder();
}

final class EncodableRecord065 {
}

final class EncodableRecord065Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord065Encoder INSTANCE = new EncodableRecord065Encoder();
}

final class EncodableRecord066 {
}

final class EncodableRecord066Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord066Encoder INSTANCE = new EncodableRecord066Encoder();
}

final class EncodableRecord067 {
}

final class EncodableRecord067Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord067Encoder INSTANCE = new EncodableRecord067Encoder();
}

final class EncodableRecord068 {
}

final class EncodableRecord068Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord068Encoder INSTANCE = new EncodableRecord068Encoder();
}

final class EncodableRecord069 {
}

final class EncodableRecord069Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord069Encoder INSTANCE = new EncodableRecord069Encoder();
}

final class EncodableRecord070 {
}

final class EncodableRecord070Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord070Encoder INSTANCE = new EncodableRecord070Encoder();
}

final class EncodableRecord071 {
}

final class EncodableRecord071Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord071Encoder INSTANCE = new EncodableRecord071Encoder();
}

final class EncodableRecord072 {
}

final class EncodableRecord072Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord072Encoder INSTANCE = new EncodableRecord072Encoder();
}

final class EncodableRecord073 {
}

final class EncodableRecord073Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord073Encoder INSTANCE = new EncodableRecord073Encoder();
}

final class EncodableRecord074 {
}

final class EncodableRecord074Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord074Encoder INSTANCE = new EncodableRecord074Encoder();
}

final class EncodableRecord075 {
}

final class EncodableRecord075Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord075Encoder INSTANCE = new EncodableRecord075Encoder();
}

final class EncodableRecord076 {
}

final class EncodableRecord076Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord076Encoder INSTANCE = new EncodableRecord076Encoder();
}

final class EncodableRecord077 {
}

final class EncodableRecord077Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord077Encoder INSTANCE = new EncodableRecord077Encoder();
}

final class EncodableRecord078 {
}

final class EncodableRecord078Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord078Encoder INSTANCE = new EncodableRecord078Encoder();
}

final class EncodableRecord079 {
}

final class EncodableRecord079Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord079Encoder INSTANCE = new EncodableRecord079Encoder();
}

final class EncodableRecord080 {
}

final class EncodableRecord080Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord080Encoder INSTANCE = new EncodableRecord080Encoder();
}

final class EncodableRecord081 {
}

final class EncodableRecord081Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord081Encoder INSTANCE = new EncodableRecord081Encoder();
}

final class EncodableRecord082 {
}

final class EncodableRecord082Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord082Encoder INSTANCE = new EncodableRecord082Encoder();
}

final class EncodableRecord083 {
}

final class EncodableRecord083Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord083Encoder INSTANCE = new EncodableRecord083Encoder();
}

final class EncodableRecord084 {
}

final class EncodableRecord084Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord084Encoder INSTANCE = new EncodableRecord084Encoder();
}

final class EncodableRecord085 {
}

final class EncodableRecord085Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord085Encoder INSTANCE = new EncodableRecord085Encoder();
}

final class EncodableRecord086 {
}

final class EncodableRecord086Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord086Encoder INSTANCE = new EncodableRecord086Encoder();
}

final class EncodableRecord087 {
}

final class EncodableRecord087Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord087Encoder INSTANCE = new EncodableRecord087Encoder();
}

final class EncodableRecord088 {
}

final class EncodableRecord088Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord088Encoder INSTANCE = new EncodableRecord088Encoder();
}

final class EncodableRecord089 {
}

final class EncodableRecord089Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord089Encoder INSTANCE = new EncodableRecord089Encoder();
}

final class EncodableRecord090 {
}

final class EncodableRecord090Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord090Encoder INSTANCE = new EncodableRecord090Encoder();
}

final class EncodableRecord091 {
}

final class EncodableRecord091Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord091Encoder INSTANCE = new EncodableRecord091Encoder();
}

final class EncodableRecord092 {
}

final class EncodableRecord092Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord092Encoder INSTANCE = new EncodableRecord092Encoder();
}

final class EncodableRecord093 {
}

final class EncodableRecord093Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord093Encoder INSTANCE = new EncodableRecord093Encoder();
}

final class EncodableRecord094 {
}

final class EncodableRecord094Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord094Encoder INSTANCE = new EncodableRecord094Encoder();
}

final class EncodableRecord095 {
}

final class EncodableRecord095Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord095Encoder INSTANCE = new EncodableRecord095Encoder();
}

final class EncodableRecord096 {
}

final class EncodableRecord096Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord096Encoder INSTANCE = new EncodableRecord096Encoder();
}

final class EncodableRecord097 {
}

final class EncodableRecord097Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord097Encoder INSTANCE = new EncodableRecord097Encoder();
}

final class EncodableRecord098 {
}

final class EncodableRecord098Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord098Encoder INSTANCE = new EncodableRecord098Encoder();
}

final class EncodableRecord099 {
}

final class EncodableRecord099Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord099Encoder INSTANCE = new EncodableRecord099Encoder();
}

final class EncodableRecord100 {
}

final class EncodableRecord100Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord100Encoder INSTANCE = new EncodableRecord100Encoder();
}

final class EncodableRecord101 {
}

final class EncodableRecord101Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord101Encoder INSTANCE = new EncodableRecord101Encoder();
}

final class EncodableRecord102 {
}

final class EncodableRecord102Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord102Encoder INSTANCE = new EncodableRecord102Encoder();
}

final class EncodableRecord103 {
}

final class EncodableRecord103Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord103Encoder INSTANCE = new EncodableRecord103Encoder();
}

final class EncodableRecord104 {
}

final class EncodableRecord104Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord104Encoder INSTANCE = new EncodableRecord104Encoder();
}

final class EncodableRecord105 {
}

final class EncodableRecord105Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord105Encoder INSTANCE = new EncodableRecord105Encoder();
}

final class EncodableRecord106 {
}

final class EncodableRecord106Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord106Encoder INSTANCE = new EncodableRecord106Encoder();
}

final class EncodableRecord107 {
}

final class EncodableRecord107Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord107Encoder INSTANCE = new EncodableRecord107Encoder();
}

final class EncodableRecord108 {
}

final class EncodableRecord108Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord108Encoder INSTANCE = new EncodableRecord108Encoder();
}

final class EncodableRecord109 {
}

final class EncodableRecord109Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord109Encoder INSTANCE = new EncodableRecord109Encoder();
}

final class EncodableRecord110 {
}

final class EncodableRecord110Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord110Encoder INSTANCE = new EncodableRecord110Encoder();
}

final class EncodableRecord111 {
}

final class EncodableRecord111Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord111Encoder INSTANCE = new EncodableRecord111Encoder();
}

final class EncodableRecord112 {
}

final class EncodableRecord112Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord112Encoder INSTANCE = new EncodableRecord112Encoder();
}

final class EncodableRecord113 {
}

final class EncodableRecord113Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord113Encoder INSTANCE = new EncodableRecord113Encoder();
}

final class EncodableRecord114 {
}

final class EncodableRecord114Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord114Encoder INSTANCE = new EncodableRecord114Encoder();
}

final class EncodableRecord115 {
}

final class EncodableRecord115Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord115Encoder INSTANCE = new EncodableRecord115Encoder();
}

final class EncodableRecord116 {
}

final class EncodableRecord116Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord116Encoder INSTANCE = new EncodableRecord116Encoder();
}

final class EncodableRecord117 {
}

final class EncodableRecord117Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord117Encoder INSTANCE = new EncodableRecord117Encoder();
}

final class EncodableRecord118 {
}

final class EncodableRecord118Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord118Encoder INSTANCE = new EncodableRecord118Encoder();
}

final class EncodableRecord119 {
}

final class EncodableRecord119Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord119Encoder INSTANCE = new EncodableRecord119Encoder();
}

final class EncodableRecord120 {
}

final class EncodableRecord120Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord120Encoder INSTANCE = new EncodableRecord120Encoder();
}

final class EncodableRecord121 {
}

final class EncodableRecord121Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord121Encoder INSTANCE = new EncodableRecord121Encoder();
}

final class EncodableRecord122 {
}

final class EncodableRecord122Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord122Encoder INSTANCE = new EncodableRecord122Encoder();
}

final class EncodableRecord123 {
}

final class EncodableRecord123Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord123Encoder INSTANCE = new EncodableRecord123Encoder();
}

final class EncodableRecord124 {
}

final class EncodableRecord124Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord124Encoder INSTANCE = new EncodableRecord124Encoder();
}

final class EncodableRecord125 {
}

final class EncodableRecord125Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord125Encoder INSTANCE = new EncodableRecord125Encoder();
}

final class EncodableRecord126 {
}

final class EncodableRecord126Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord126Encoder INSTANCE = new EncodableRecord126Encoder();
}

final class EncodableRecord127 {
}

final class EncodableRecord127Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord127Encoder INSTANCE = new EncodableRecord127Encoder();
}

final class EncodableRecord128 {
}

final class EncodableRecord128Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord128Encoder INSTANCE = new EncodableRecord128Encoder();
}

final class EncodableRecord129 {
}

final class EncodableRecord129Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord129Encoder INSTANCE = new EncodableRecord129Encoder();
}

final class EncodableRecord130 {
}

final class EncodableRecord130Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord130Encoder INSTANCE = new EncodableRecord130Encoder();
}

final class EncodableRecord131 {
}

final class EncodableRecord131Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord131Encoder INSTANCE = new EncodableRecord131Encoder();
}

final class EncodableRecord132 {
}

final class EncodableRecord132Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord132Encoder INSTANCE = new EncodableRecord132Encoder();
}

final class EncodableRecord133 {
}

final class EncodableRecord133Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord133Encoder INSTANCE = new EncodableRecord133Encoder();
}

final class EncodableRecord134 {
}

final class EncodableRecord134Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord134Encoder INSTANCE = new EncodableRecord134Encoder();
}

final class EncodableRecord135 {
}

final class EncodableRecord135Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord135Encoder INSTANCE = new EncodableRecord135Encoder();
}

final class EncodableRecord136 {
}

final class EncodableRecord136Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord136Encoder INSTANCE = new EncodableRecord136Encoder();
}

final class EncodableRecord137 {
}

final class EncodableRecord137Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord137Encoder INSTANCE = new EncodableRecord137Encoder();
}

final class EncodableRecord138 {
}

final class EncodableRecord138Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord138Encoder INSTANCE = new EncodableRecord138Encoder();
}

final class EncodableRecord139 {
}

final class EncodableRecord139Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord139Encoder INSTANCE = new EncodableRecord139Encoder();
}

final class EncodableRecord140 {
}

final class EncodableRecord140Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord140Encoder INSTANCE = new EncodableRecord140Encoder();
}

final class EncodableRecord141 {
}

final class EncodableRecord141Encoder extends EmptyRecordEncoder {
    /**
     * Stateless, so one instance can serve all calls.
     */
    static final EncodableRecord141Encoder INSTANCE = new EncodableRecord141Encoder();
}
