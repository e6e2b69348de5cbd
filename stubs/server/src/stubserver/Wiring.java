/*
 * Builds graphql-java runtime wiring that sends Query and Mutation fields to Resolvers.root, and
 * every other field to Resolvers.computed or the source map's own entry, shaping each result with
 * fill. Custom scalars keep JSON values as given. Where a non-null field has no value, fill hands
 * back an empty value of its type. The stub therefore answers where graphql-java alone would
 * report a non-null field error and null the parent.
 */
package stubserver;

import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLEnumType;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.ScalarInfo;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.WiringFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic resolution for the backend stand-in: root fields go to {@link Resolvers}, every other field
 * reads its value from the store's maps (or a per-user value that Resolvers computes), and custom
 * scalars pass JSON values through.
 */
final class Wiring {
    private Wiring() {
    }

    static RuntimeWiring build(TypeDefinitionRegistry registry, Resolvers resolvers) {
        RuntimeWiring.Builder builder = RuntimeWiring.newRuntimeWiring();
        registry.scalars().keySet().stream().filter(name -> !ScalarInfo.isGraphqlSpecifiedScalar(name))
                .forEach(name -> builder.scalar(GraphQLScalarType.newScalar().name(name).coercing(PASS_THROUGH).build()));
        return builder.wiringFactory(new WiringFactory() {
            @Override
            public boolean providesDataFetcher(FieldWiringEnvironment env) {
                return true;
            }

            @Override
            public DataFetcher<?> getDataFetcher(FieldWiringEnvironment env) {
                String field = env.getFieldDefinition().getName();
                if (List.of("Query", "Mutation").contains(env.getParentType().getName())) {
                    return e -> fill(resolvers.root(field, e), e.getFieldType());
                }
                return e -> {
                    Object source = e.getSource();
                    if (!(source instanceof Map)) return fill(null, e.getFieldType());
                    Map<?, ?> map = (Map<?, ?>) source;
                    Object value = resolvers.computed(field, map, e);
                    return fill(value == Resolvers.STORED ? map.get(field) : value, e.getFieldType());
                };
            }
        }).build();
    }

    /**
     * Shapes a stored value to the field's type: a missing value of a non-null field becomes the
     * type's empty value (0, false, "", [], the first enum value, an object of empty fields), a
     * single value of a list field becomes a one-element list, and numbers fit Int or String.
     */
    static Object fill(Object value, GraphQLOutputType type) {
        boolean nonNull = type instanceof GraphQLNonNull;
        GraphQLType inner = GraphQLTypeUtil.unwrapNonNull(type);
        if (value == null) {
            if (!nonNull) return null;
            if (inner instanceof GraphQLList) return Collections.emptyList();
            if (inner instanceof GraphQLEnumType) return ((GraphQLEnumType) inner).getValues().get(0).getName();
            if (inner instanceof GraphQLObjectType || !(inner instanceof GraphQLScalarType)) return new LinkedHashMap<>();
            switch (((GraphQLScalarType) inner).getName()) {
                case "Int": return 0;
                case "Float": return 0.0;
                case "Boolean": return false;
                case "String": case "ID": return "";
                default: return Collections.emptyMap();
            }
        }
        if (inner instanceof GraphQLList) {
            if (!(value instanceof List)) value = new ArrayList<>(List.of(value));
            GraphQLOutputType item = (GraphQLOutputType) ((GraphQLList) inner).getWrappedType();
            List<Object> out = new ArrayList<>();
            for (Object v : (List<?>) value) out.add(fill(v, item));
            return out;
        }
        if (inner instanceof GraphQLScalarType) {
            String name = ((GraphQLScalarType) inner).getName();
            if (value instanceof Number && ("String".equals(name) || "ID".equals(name))) {
                Number n = (Number) value;
                return n.doubleValue() == n.longValue() ? String.valueOf(n.longValue()) : n.toString();
            }
            if (value instanceof Number && "Int".equals(name)) return ((Number) value).intValue();
        }
        if (inner instanceof GraphQLEnumType && value instanceof String) {
            for (graphql.schema.GraphQLEnumValueDefinition v : ((GraphQLEnumType) inner).getValues()) {
                if (v.getName().equalsIgnoreCase((String) value)) return v.getName();
            }
            return fill(null, type);
        }
        return value;
    }

    /** Any JSON value, as custom scalars (JSON, Date, Object...) carry. */
    static final Coercing<Object, Object> PASS_THROUGH = new Coercing<Object, Object>() {
        @Override
        public Object serialize(Object value) {
            return value;
        }

        @Override
        public Object parseValue(Object input) {
            return input;
        }

        @Override
        public Object parseLiteral(Object input) {
            return literal((Value<?>) input);
        }
    };

    static Object literal(Value<?> value) {
        if (value instanceof StringValue) return ((StringValue) value).getValue();
        if (value instanceof IntValue) return ((IntValue) value).getValue().longValue();
        if (value instanceof FloatValue) return ((FloatValue) value).getValue().doubleValue();
        if (value instanceof BooleanValue) return ((BooleanValue) value).isValue();
        if (value instanceof EnumValue) return ((EnumValue) value).getName();
        if (value instanceof NullValue) return null;
        if (value instanceof ArrayValue) {
            List<Object> list = new ArrayList<>();
            for (Value<?> v : ((ArrayValue) value).getValues()) list.add(literal(v));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (ObjectField f : ((ObjectValue) value).getObjectFields()) map.put(f.getName(), literal(f.getValue()));
        return map;
    }
}
