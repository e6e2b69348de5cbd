/*
 * Describes the GetInterestCategories GraphQL query for the Apollo client runtime and the typed
 * tree its JSON answer is read into. Data holds a list of Category; each Category has a Tag and a
 * list of SubCategory; each SubCategory has a Tag1 and a list of Topic, each of which carries a
 * Tag2. Reading starts at parse, which hands the source and this query to
 * SimpleOperationResponseParser; the data is then mapped through the Data.Mapper from
 * responseFieldMapper, which drives the nested mappers depth first. Every value class keeps a
 * static $responseFields array whose indexes its Mapper and its marshaller both use, so the three
 * must change together. Writing back runs the other way through marshaller(), each object
 * delegating to its children's marshallers.
 */
package topica;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import topica.type.CustomType;
import topica.type.TagType;

/**
 * A query with no variables whose data type and wrapped result type are both Data, which is why
 * wrapData can hand its argument straight back.
 */
public final class GetInterestCategoriesQuery implements Query<GetInterestCategoriesQuery.Data, GetInterestCategoriesQuery.Data, Operation.Variables> {
    /**
     * Opaque identifier returned unchanged by operationId(); it is a literal and is never computed
     * from QUERY_DOCUMENT at run time.
     */
    public static final String OPERATION_ID = "0f00b8229f437edd6c71e96b6ecc8e62c5310bfd2f7829b5a34ff40845027cb8";

    /**
     * The query text is minified once, when the class loads. Each selected field must appear in
     * the matching $responseFields array, because mappers read only the names listed there. The
     * category tag selects thirteen fields while subcategory and topic tags select five, hence the
     * separate Tag, Tag1 and Tag2 classes.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetInterestCategories {\n" +
                    "  categories {\n" +
                    "    __typename\n" +
                    "    courseCount\n" +
                    "    programCount\n" +
                    "    tag {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      imageURL\n" +
                    "      mobileImageURL\n" +
                    "      bannerImageURL\n" +
                    "      color\n" +
                    "      displayTitle\n" +
                    "      slug\n" +
                    "      name\n" +
                    "      position\n" +
                    "      type\n" +
                    "      skeletonImageURL\n" +
                    "      selectedSkeletonImageURL\n" +
                    "    }\n" +
                    "    subCategories {\n" +
                    "      __typename\n" +
                    "      tag {\n" +
                    "        __typename\n" +
                    "        id\n" +
                    "        name\n" +
                    "        slug\n" +
                    "        type\n" +
                    "      }\n" +
                    "      courseCount\n" +
                    "      topics {\n" +
                    "        __typename\n" +
                    "        tag {\n" +
                    "          __typename\n" +
                    "          id\n" +
                    "          name\n" +
                    "          slug\n" +
                    "          type\n" +
                    "        }\n" +
                    "        courseCount\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}");

    /**
     * Anonymous OperationName that always reports GetInterestCategories, the same name that
     * appears in the query text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetInterestCategories";
        }
    };

    /**
     * The query takes no arguments, so every instance hands out the shared empty variables object.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The data type and the wrapped type are the same class, so parsed data passes through
     * untouched.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    /**
     * A fresh Data.Mapper is built on each call, and it creates its own Category.Mapper and, below
     * that, one mapper per nested type. Mapper state is therefore never shared between calls.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The builder carries no options; build() always returns a new query that behaves like every
     * other instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every parse overload ends here. The parser reads the JSON source and maps its data section
     * through this query's mapper, using the given scalar adapters to decode custom scalars such
     * as the ID fields.
     */
    @Override
    public Response<Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
     */
    @Override
    public Response<GetInterestCategoriesQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters
            scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters.
     */
    @Override
    public Response<GetInterestCategoriesQuery.Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<GetInterestCategoriesQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Composes with autoPersistQueries false and withQueryDocument true, so the body carries the
     * full query text rather than relying on a persisted identifier alone.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same flags as the overload above, but with ScalarTypeAdapters.DEFAULT for scalar encoding.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller choose both flags, for example asking for persisted-query handling or
     * leaving the document text out of the body.
     */
    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
                                         final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static final class Builder {
        /**
         * Package-private, so code outside the package gets a Builder only through builder().
         */
        Builder() {
        }

        public GetInterestCategoriesQuery build() {
            return new GetInterestCategoriesQuery();
        }
    }

    /**
     * The tag selected under each topic. It holds only __typename, id, name, slug and type, and
     * all five are required, so the constructor checks each for null and equals compares them
     * directly.
     */
    public static class Tag2 {
        final String __typename;

        final String id;

        final String name;

        final String slug;

        final TagType type;

        /**
         * $hashCode and $hashCodeMemoized together cache hashCode(). They are volatile so a thread
         * never sees the flag set without the stored value, and transient so they stay out of any
         * serialized form.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Lazily built toString text. Two threads may both build it, but since every field is
         * final the two strings are equal and either may win.
         */
        private transient volatile String $toString;

        /**
         * Indexes 0 to 4 are read by Mapper and written by marshaller in this exact order. The
         * false flag marks every field as not optional. id is declared through the ID custom type,
         * and type is declared as a plain string that Mapper turns into a TagType itself.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList())
        };

        /**
         * Each argument passes through Utils.checkNotNull, which throws a NullPointerException
         * with the given message on null. This is also where mapped output that lacks a required
         * field fails.
         */
        public Tag2(String __typename, String id, String name, String slug, TagType type) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.slug = Utils.checkNotNull(slug, "slug == null");
            this.type = Utils.checkNotNull(type, "type == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String slug() {
            return this.slug;
        }

        public TagType type() {
            return this.type;
        }


        /**
         * Writes the five fields in $responseFields order. type goes out as its rawValue() text,
         * matching how Mapper reads it back as a string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Tag2.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Tag2.this.id);
                    writer.writeString($responseFields[2], Tag2.this.name);
                    writer.writeString($responseFields[3], Tag2.this.slug);
                    writer.writeString($responseFields[4], Tag2.this.type.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            // Built only on the first call; later calls return the cached string.
            if ($toString == null) {
                $toString = "Tag2{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "slug=" + slug + ", "
                        + "type=" + type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Identity is checked first. Otherwise any Tag2 with equal fields matches; a null
            // argument or another class, Tag1 included, fails the instanceof test.
            if (o == this) {
                return true;
            }
            if (o instanceof Tag2) {
                Tag2 that = (Tag2) o;
                return (this.__typename.equals(that.__typename))
                        && (this.id.equals(that.id))
                        && (this.name.equals(that.name))
                        && (this.slug.equals(that.slug))
                        && (this.type.equals(that.type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds each field in declaration order: multiply the running value by 1000003, then
            // XOR in that field's hash, with int overflow wrapping silently. Starting from 1, the
            // first step leaves 1000003 ^ __typename.hashCode().
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.slug.hashCode();
                h *= 1000003;
                h ^= this.type.hashCode();
                // The value is stored before the flag is set, so a thread that reads the flag as
                // true also sees the finished hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless mapper that reads the five fields by index and hands them to the constructor,
         * where any null among them is rejected.
         */
        public static final class Mapper implements ResponseFieldMapper<Tag2> {
            @Override
            public Tag2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String slug = reader.readString($responseFields[3]);
                final String typeStr = reader.readString($responseFields[4]);

                // safeValueOf is called only for a non-null string; a missing type stays null, and
                // the constructor then rejects it.
                final TagType type = typeStr != null ? TagType.safeValueOf(typeStr) : null;
                return new Tag2(__typename, id, name, slug, type);
            }
        }
    }

    /**
     * One topic under a subcategory. Its Tag2 is required, while courseCount is optional and stays
     * null when the response gives none.
     */
    public static class Topic {
        final String __typename;

        final Tag2 tag;

        final Integer courseCount;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * tag is an object field filled through Tag2.Mapper; the true flag on courseCount marks it
         * optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("tag", "tag", null, false, Collections.emptyList()),
                ResponseField.forInt("courseCount", "courseCount", null, true, Collections.emptyList())
        };

        /**
         * Only __typename and tag are null-checked; courseCount is stored as given.
         */
        public Topic(String __typename, Tag2 tag, Integer courseCount) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.tag = Utils.checkNotNull(tag, "tag == null");
            this.courseCount = courseCount;
        }

        public String __typename() {
            return this.__typename;
        }

        public Tag2 tag() {
            return this.tag;
        }

        public Integer courseCount() {
            return this.courseCount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Topic.this.__typename);
                    // The nested tag writes itself through its own marshaller, inside the tag
                    // object field.
                    writer.writeObject($responseFields[1], Topic.this.tag.marshaller());
                    writer.writeInt($responseFields[2], Topic.this.courseCount);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Topic{"
                        + "__typename=" + __typename + ", "
                        + "tag=" + tag + ", "
                        + "courseCount=" + courseCount
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Topic) {
                Topic that = (Topic) o;
                // Only courseCount can be null, so it alone needs the null-aware comparison.
                return (this.__typename.equals(that.__typename))
                        && (this.tag.equals(that.tag))
                        && (this.courseCount == null ? that.courseCount == null : this.courseCount.equals(that.courseCount));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.tag.hashCode();
                h *= 1000003;
                // A null count adds 0, the same as Integer 0 whose hash is 0, so the two hash
                // alike; equals still tells them apart.
                h ^= (courseCount == null) ? 0 : courseCount.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Topic> {
            /**
             * A single Tag2.Mapper is made per Topic.Mapper and reused for every topic this mapper
             * reads.
             */
            final Tag2.Mapper tag2FieldMapper = new Tag2.Mapper();

            @Override
            public Topic map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readObject calls back into the anonymous reader with a reader scoped to the tag
                // object, and the reader delegates to tag2FieldMapper.
                final Tag2 tag = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Tag2>() {
                    @Override
                    public Tag2 read(ResponseReader reader) {
                        return tag2FieldMapper.map(reader);
                    }
                });
                final Integer courseCount = reader.readInt($responseFields[2]);
                return new Topic(__typename, tag, courseCount);
            }
        }
    }

    /**
     * The tag selected under each subcategory. It has the same five required fields as Tag2, but
     * it is a separate class, so a Tag1 never equals a Tag2 even when every field matches.
     */
    public static class Tag1 {
        final String __typename;

        final String id;

        final String name;

        final String slug;

        final TagType type;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * Same indexes and flags as Tag2: name sits at 2 and slug at 3, and type is read as a
         * string.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList())
        };

        /**
         * All five arguments are null-checked, so a Tag1 always has every field set.
         */
        public Tag1(String __typename, String id, String name, String slug, TagType type) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.slug = Utils.checkNotNull(slug, "slug == null");
            this.type = Utils.checkNotNull(type, "type == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String slug() {
            return this.slug;
        }

        public TagType type() {
            return this.type;
        }


        /**
         * Writes in index order, converting type back to its rawValue() string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Tag1.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Tag1.this.id);
                    writer.writeString($responseFields[2], Tag1.this.name);
                    writer.writeString($responseFields[3], Tag1.this.slug);
                    writer.writeString($responseFields[4], Tag1.this.type.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            // Cached after the first build, like the other value classes.
            if ($toString == null) {
                $toString = "Tag1{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "slug=" + slug + ", "
                        + "type=" + type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tag1) {
                Tag1 that = (Tag1) o;
                // No field can be null after construction, so each is compared with equals
                // directly.
                return (this.__typename.equals(that.__typename))
                        && (this.id.equals(that.id))
                        && (this.name.equals(that.name))
                        && (this.slug.equals(that.slug))
                        && (this.type.equals(that.type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-then-XOR fold as Tag2, over the same five fields in the same order.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.slug.hashCode();
                h *= 1000003;
                h ^= this.type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the fields in index order; a missing required value surfaces as the constructor's
         * NullPointerException.
         */
        public static final class Mapper implements ResponseFieldMapper<Tag1> {
            @Override
            public Tag1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String slug = reader.readString($responseFields[3]);
                final String typeStr = reader.readString($responseFields[4]);

                // The conversion is skipped for a null string, leaving null for the constructor to
                // reject.
                final TagType type = typeStr != null ? TagType.safeValueOf(typeStr) : null;
                return new Tag1(__typename, id, name, slug, type);
            }
        }
    }

    /**
     * A subcategory with a required Tag1, an optional courseCount and an optional list of Topic in
     * response order.
     */
    public static class SubCategory {
        final String __typename;

        final Tag1 tag;

        final Integer courseCount;

        final List<Topic> topics;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * topics is a list field marked optional; each element is read as an object by
         * Topic.Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("tag", "tag", null, false, Collections.emptyList()),
                ResponseField.forInt("courseCount", "courseCount", null, true, Collections.emptyList()),
                ResponseField.forList("topics", "topics", null, true, Collections.emptyList())
        };

        /**
         * Only __typename and tag are null-checked; courseCount and topics may be null.
         */
        public SubCategory(String __typename, Tag1 tag, Integer courseCount, List<Topic> topics) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.tag = Utils.checkNotNull(tag, "tag == null");
            this.courseCount = courseCount;
            // The list is stored by reference, not copied. Later changes to it show up in equals,
            // while the cached hash and toString keep the values from their first call.
            this.topics = topics;
        }

        public String __typename() {
            return this.__typename;
        }

        public Tag1 tag() {
            return this.tag;
        }

        public Integer courseCount() {
            return this.courseCount;
        }

        public List<Topic> topics() {
            return this.topics;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], SubCategory.this.__typename);
                    writer.writeObject($responseFields[1], SubCategory.this.tag.marshaller());
                    writer.writeInt($responseFields[2], SubCategory.this.courseCount);
                    // The ListWriter receives the raw list, casts it back to List<Topic> and
                    // writes each element as a nested object through that topic's marshaller.
                    writer.writeList($responseFields[3], SubCategory.this.topics, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Topic item : (List<Topic>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SubCategory{"
                        + "__typename=" + __typename + ", "
                        + "tag=" + tag + ", "
                        + "courseCount=" + courseCount + ", "
                        + "topics=" + topics
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SubCategory) {
                SubCategory that = (SubCategory) o;
                // courseCount and topics are compared null-aware. List equality is element by
                // element in order, so the same topics in a different order do not match.
                return (this.__typename.equals(that.__typename))
                        && (this.tag.equals(that.tag))
                        && (this.courseCount == null ? that.courseCount == null : this.courseCount.equals(that.courseCount))
                        && (this.topics == null ? that.topics == null : this.topics.equals(that.topics));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.tag.hashCode();
                h *= 1000003;
                h ^= (courseCount == null) ? 0 : courseCount.hashCode();
                h *= 1000003;
                // A list's hash combines its elements' hashes in order, calling each
                // Topic.hashCode, which is memoized on its own; a null list adds 0.
                h ^= (topics == null) ? 0 : topics.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SubCategory> {
            /**
             * Each child mapper is created once per SubCategory.Mapper and reused across every
             * subcategory it maps.
             */
            final Tag1.Mapper tag1FieldMapper = new Tag1.Mapper();

            final Topic.Mapper topicFieldMapper = new Topic.Mapper();

            @Override
            public SubCategory map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The tag object is read with a scoped reader passed to tag1FieldMapper.
                final Tag1 tag = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Tag1>() {
                    @Override
                    public Tag1 read(ResponseReader reader) {
                        return tag1FieldMapper.map(reader);
                    }
                });
                final Integer courseCount = reader.readInt($responseFields[2]);
                // readList calls the ListReader once per element. Each element is read as an
                // object and mapped by topicFieldMapper, so the result keeps response order.
                final List<Topic> topics = reader.readList($responseFields[3], new ResponseReader.ListReader<Topic>() {
                    @Override
                    public Topic read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
                            @Override
                            public Topic read(ResponseReader reader) {
                                return topicFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new SubCategory(__typename, tag, courseCount, topics);
            }
        }
    }

    /**
     * The full tag on each category. __typename, id, slug, name and type are required and
     * null-checked; the other eight fields (images, color, displayTitle, position and the two
     * skeleton images) are optional.
     */
    public static class Tag {
        final String __typename;

        final String id;

        final String imageURL;

        final String mobileImageURL;

        final String bannerImageURL;

        final String color;

        final String displayTitle;

        final String slug;

        final String name;

        final Integer position;

        final TagType type;

        final String skeletonImageURL;

        final String selectedSkeletonImageURL;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * Thirteen entries. slug is at 7 before name at 8, the reverse of Tag1 and Tag2, and type
         * is at 10. Mapper and marshaller both depend on these indexes, so adding a field means
         * shifting every later index in both places.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("imageURL", "imageURL", null, true, Collections.emptyList()),
                ResponseField.forString("mobileImageURL", "mobileImageURL", null, true, Collections.emptyList()),
                ResponseField.forString("bannerImageURL", "bannerImageURL", null, true, Collections.emptyList()),
                ResponseField.forString("color", "color", null, true, Collections.emptyList()),
                ResponseField.forString("displayTitle", "displayTitle", null, true, Collections.emptyList()),
                ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forInt("position", "position", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forString("skeletonImageURL", "skeletonImageURL", null, true, Collections.emptyList()),
                ResponseField.forString("selectedSkeletonImageURL", "selectedSkeletonImageURL", null, true, Collections.emptyList())
        };

        /**
         * Only the five required arguments go through checkNotNull; the optional ones are stored
         * even when null.
         */
        public Tag(String __typename, String id, String imageURL, String mobileImageURL, String bannerImageURL, String color, String displayTitle, String slug, String name, Integer position, TagType type, String skeletonImageURL, String selectedSkeletonImageURL) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.imageURL = imageURL;
            this.mobileImageURL = mobileImageURL;
            this.bannerImageURL = bannerImageURL;
            this.color = color;
            this.displayTitle = displayTitle;
            this.slug = Utils.checkNotNull(slug, "slug == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.position = position;
            this.type = Utils.checkNotNull(type, "type == null");
            this.skeletonImageURL = skeletonImageURL;
            this.selectedSkeletonImageURL = selectedSkeletonImageURL;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String imageURL() {
            return this.imageURL;
        }

        public String mobileImageURL() {
            return this.mobileImageURL;
        }

        public String bannerImageURL() {
            return this.bannerImageURL;
        }

        public String color() {
            return this.color;
        }

        public String displayTitle() {
            return this.displayTitle;
        }

        public String slug() {
            return this.slug;
        }

        public String name() {
            return this.name;
        }

        public Integer position() {
            return this.position;
        }

        public TagType type() {
            return this.type;
        }

        public String skeletonImageURL() {
            return this.skeletonImageURL;
        }

        public String selectedSkeletonImageURL() {
            return this.selectedSkeletonImageURL;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the thirteen fields in index order; optional ones are passed even
                    // when null.
                    writer.writeString($responseFields[0], Tag.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Tag.this.id);
                    writer.writeString($responseFields[2], Tag.this.imageURL);
                    writer.writeString($responseFields[3], Tag.this.mobileImageURL);
                    writer.writeString($responseFields[4], Tag.this.bannerImageURL);
                    writer.writeString($responseFields[5], Tag.this.color);
                    writer.writeString($responseFields[6], Tag.this.displayTitle);
                    writer.writeString($responseFields[7], Tag.this.slug);
                    writer.writeString($responseFields[8], Tag.this.name);
                    writer.writeInt($responseFields[9], Tag.this.position);
                    // type is the one field converted on the way out, to its rawValue() string.
                    writer.writeString($responseFields[10], Tag.this.type.rawValue());
                    writer.writeString($responseFields[11], Tag.this.skeletonImageURL);
                    writer.writeString($responseFields[12], Tag.this.selectedSkeletonImageURL);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Null optional fields print as the text null, because string concatenation
                // renders them that way.
                $toString = "Tag{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "imageURL=" + imageURL + ", "
                        + "mobileImageURL=" + mobileImageURL + ", "
                        + "bannerImageURL=" + bannerImageURL + ", "
                        + "color=" + color + ", "
                        + "displayTitle=" + displayTitle + ", "
                        + "slug=" + slug + ", "
                        + "name=" + name + ", "
                        + "position=" + position + ", "
                        + "type=" + type + ", "
                        + "skeletonImageURL=" + skeletonImageURL + ", "
                        + "selectedSkeletonImageURL=" + selectedSkeletonImageURL
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tag) {
                Tag that = (Tag) o;
                // Required fields use plain equals; each of the eight optional fields needs the
                // null-aware form.
                return (this.__typename.equals(that.__typename))
                        && (this.id.equals(that.id))
                        && (this.imageURL == null ? that.imageURL == null : this.imageURL.equals(that.imageURL))
                        && (this.mobileImageURL == null ? that.mobileImageURL == null : this.mobileImageURL.equals(that.mobileImageURL))
                        && (this.bannerImageURL == null ? that.bannerImageURL == null : this.bannerImageURL.equals(that.bannerImageURL))
                        && (this.color == null ? that.color == null : this.color.equals(that.color))
                        && (this.displayTitle == null ? that.displayTitle == null : this.displayTitle.equals(that.displayTitle))
                        && (this.slug.equals(that.slug))
                        && (this.name.equals(that.name))
                        && (this.position == null ? that.position == null : this.position.equals(that.position))
                        && (this.type.equals(that.type))
                        && (this.skeletonImageURL == null ? that.skeletonImageURL == null : this.skeletonImageURL.equals(that.skeletonImageURL))
                        && (this.selectedSkeletonImageURL == null ? that.selectedSkeletonImageURL == null : this.selectedSkeletonImageURL.equals(that.selectedSkeletonImageURL));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Thirteen multiply-then-XOR steps in field order, with each null optional field
            // adding 0. Reordering the steps changes every resulting hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (imageURL == null) ? 0 : imageURL.hashCode();
                h *= 1000003;
                h ^= (mobileImageURL == null) ? 0 : mobileImageURL.hashCode();
                h *= 1000003;
                h ^= (bannerImageURL == null) ? 0 : bannerImageURL.hashCode();
                h *= 1000003;
                h ^= (color == null) ? 0 : color.hashCode();
                h *= 1000003;
                h ^= (displayTitle == null) ? 0 : displayTitle.hashCode();
                h *= 1000003;
                h ^= this.slug.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= (position == null) ? 0 : position.hashCode();
                h *= 1000003;
                h ^= this.type.hashCode();
                h *= 1000003;
                h ^= (skeletonImageURL == null) ? 0 : skeletonImageURL.hashCode();
                h *= 1000003;
                h ^= (selectedSkeletonImageURL == null) ? 0 : selectedSkeletonImageURL.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; it reads each index once in order and builds the Tag.
         */
        public static final class Mapper implements ResponseFieldMapper<Tag> {
            @Override
            public Tag map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String imageURL = reader.readString($responseFields[2]);
                final String mobileImageURL = reader.readString($responseFields[3]);
                final String bannerImageURL = reader.readString($responseFields[4]);
                final String color = reader.readString($responseFields[5]);
                final String displayTitle = reader.readString($responseFields[6]);
                final String slug = reader.readString($responseFields[7]);
                final String name = reader.readString($responseFields[8]);
                final Integer position = reader.readInt($responseFields[9]);
                // type is read as text at index 10 between position and skeletonImageURL, keeping
                // the read order aligned with the array.
                final String typeStr = reader.readString($responseFields[10]);

                // Converted only when present; a null here makes the constructor throw.
                final TagType type = typeStr != null ? TagType.safeValueOf(typeStr) : null;
                final String skeletonImageURL = reader.readString($responseFields[11]);
                final String selectedSkeletonImageURL = reader.readString($responseFields[12]);
                return new Tag(__typename, id, imageURL, mobileImageURL, bannerImageURL, color, displayTitle, slug, name, position, type, skeletonImageURL, selectedSkeletonImageURL);
            }
        }
    }

    /**
     * One top-level category. Its Tag is required, while courseCount, programCount and the list of
     * subcategories are optional.
     */
    public static class Category {
        final String __typename;

        final Integer courseCount;

        final Integer programCount;

        final Tag tag;

        final List<SubCategory> subCategories;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * tag is an object field read through Tag.Mapper, and subCategories is a list read through
         * SubCategory.Mapper; only __typename and tag carry false.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("courseCount", "courseCount", null, true, Collections.emptyList()),
                ResponseField.forInt("programCount", "programCount", null, true, Collections.emptyList()),
                ResponseField.forObject("tag", "tag", null, false, Collections.emptyList()),
                ResponseField.forList("subCategories", "subCategories", null, true, Collections.emptyList())
        };

        /**
         * Only __typename and tag are null-checked; the list is stored as passed, without a copy.
         */
        public Category(String __typename, Integer courseCount, Integer programCount, Tag tag, List<SubCategory> subCategories) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.courseCount = courseCount;
            this.programCount = programCount;
            this.tag = Utils.checkNotNull(tag, "tag == null");
            this.subCategories = subCategories;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer courseCount() {
            return this.courseCount;
        }

        public Integer programCount() {
            return this.programCount;
        }

        public Tag tag() {
            return this.tag;
        }

        public List<SubCategory> subCategories() {
            return this.subCategories;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Category.this.__typename);
                    writer.writeInt($responseFields[1], Category.this.courseCount);
                    writer.writeInt($responseFields[2], Category.this.programCount);
                    // The tag writes its thirteen fields through its own marshaller, inside the
                    // tag object.
                    writer.writeObject($responseFields[3], Category.this.tag.marshaller());
                    // Each subcategory is written as a nested object, which in turn writes its
                    // topics.
                    writer.writeList($responseFields[4], Category.this.subCategories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (SubCategory item : (List<SubCategory>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Builds the whole subtree's text, since the list and the tag render through their
                // own toString.
                $toString = "Category{"
                        + "__typename=" + __typename + ", "
                        + "courseCount=" + courseCount + ", "
                        + "programCount=" + programCount + ", "
                        + "tag=" + tag + ", "
                        + "subCategories=" + subCategories
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Category) {
                Category that = (Category) o;
                // The counts and the list are compared null-aware; tag is never null, so it is
                // compared directly.
                return (this.__typename.equals(that.__typename))
                        && (this.courseCount == null ? that.courseCount == null : this.courseCount.equals(that.courseCount))
                        && (this.programCount == null ? that.programCount == null : this.programCount.equals(that.programCount))
                        && (this.tag.equals(that.tag))
                        && (this.subCategories == null ? that.subCategories == null : this.subCategories.equals(that.subCategories));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five fold steps. Hashing the list walks every subcategory and topic once, and those
            // nested hashes are cached afterwards.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (courseCount == null) ? 0 : courseCount.hashCode();
                h *= 1000003;
                h ^= (programCount == null) ? 0 : programCount.hashCode();
                h *= 1000003;
                h ^= this.tag.hashCode();
                h *= 1000003;
                h ^= (subCategories == null) ? 0 : subCategories.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Category> {
            /**
             * Both child mappers are created once per Category.Mapper and reused for every
             * category.
             */
            final Tag.Mapper tagFieldMapper = new Tag.Mapper();

            final SubCategory.Mapper subCategoryFieldMapper = new SubCategory.Mapper();

            @Override
            public Category map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer courseCount = reader.readInt($responseFields[1]);
                final Integer programCount = reader.readInt($responseFields[2]);
                // The required tag is mapped from a scoped reader by tagFieldMapper.
                final Tag tag = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Tag>() {
                    @Override
                    public Tag read(ResponseReader reader) {
                        return tagFieldMapper.map(reader);
                    }
                });
                // Each list element is read as an object and passed to subCategoryFieldMapper,
                // which reads that element's topics the same way.
                final List<SubCategory> subCategories = reader.readList($responseFields[4], new ResponseReader.ListReader<SubCategory>() {
                    @Override
                    public SubCategory read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<SubCategory>() {
                            @Override
                            public SubCategory read(ResponseReader reader) {
                                return subCategoryFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Category(__typename, courseCount, programCount, tag, subCategories);
            }
        }
    }

    /**
     * Root of the parsed result. It implements Operation.Data so the runtime can marshal it, and
     * it holds the one optional categories list.
     */
    public static class Data implements Operation.Data {
        final List<Category> categories;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * The only field is the optional categories list.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("categories", "categories", null, true, Collections.emptyList())
        };

        /**
         * No null check: a response without categories yields Data whose categories() returns
         * null.
         */
        public Data(List<Category> categories) {
            this.categories = categories;
        }

        public List<Category> categories() {
            return this.categories;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList($responseFields[0], Data.this.categories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Category item : (List<Category>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "categories=" + categories
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects match when both lists are null or are equal element by element.
                return (this.categories == null ? that.categories == null : this.categories.equals(that.categories));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With null categories the result is 1 * 1000003 ^ 0, that is 1000003. Otherwise the
            // list's hash is XORed into 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (categories == null) ? 0 : categories.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Made once per Data.Mapper, and Data.Mapper itself is made fresh by each
             * responseFieldMapper() call.
             */
            final Category.Mapper categoryFieldMapper = new Category.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Entry point of the mapping. Each category is read as an object and mapped depth
                // first down to the Tag2 of each topic before the next category starts.
                final List<Category> categories = reader.readList($responseFields[0], new ResponseReader.ListReader<Category>() {
                    @Override
                    public Category read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
                            @Override
                            public Category read(ResponseReader reader) {
                                return categoryFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(categories);
            }
        }
    }
}
