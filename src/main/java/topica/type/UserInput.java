/*
 * Describes a user as a GraphQL input object with twenty-one optional fields, each held in an
 * Input wrapper that tells a field left out apart from a field set to null. Callers fill a
 * Builder, where every field starts absent, and then build a UserInput whose fields are final.
 * marshaller() later walks the fields in a fixed order and writes only the defined ones, passing
 * nested address, interest, social-link and instructor-profile objects to their own marshallers.
 * The accessors unwrap the value, so they lose the absent/null difference. equals and hashCode
 * compare the wrappers, and the hash is cached after its first computation.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class UserInput implements InputType {
    /**
     * Each field is an Input that is either absent, defined with a value, or defined as null.
     * Built through Builder, no wrapper is ever null, and marshal, equals and hashCode rely on
     * that because they dereference each wrapper without checking.
     */
    private final Input<String> code;

    private final Input<List<AddressInput>> addresses;

    private final Input<String> personalEmail;

    private final Input<String> name;

    private final Input<String> firstName;

    private final Input<String> lastName;

    private final Input<String> avatar;

    private final Input<String> profileUrl;

    private final Input<Gender> gender;

    private final Input<Integer> age;

    private final Input<String> biography;

    /**
     * Typed as Object because it is a custom scalar; marshaller() hands it to writeCustom under
     * CustomType.DATE instead of writing a string.
     */
    private final Input<Object> dob;

    private final Input<String> lang;

    private final Input<String> locale;

    private final Input<String> designation;

    private final Input<List<UserInterestInput>> interests;

    private final Input<List<UserInterestInput>> interestCategories;

    private final Input<List<SocialLinkInput>> socialLinks;

    private final Input<InstructorProfileInput> instructorProfile;

    /**
     * A list of plain strings, unlike the other list fields whose elements have their own
     * marshallers.
     */
    private final Input<List<String>> type;

    private final Input<List<String>> storeIds;

    /**
     * Cached result of hashCode(). It is transient so it is not serialized, and it means nothing
     * until $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored, so a reader that sees true also sees the finished
     * hash. The flag, not the cached value, marks the cache as filled, so a hash that happens to
     * equal 0 is still reused.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Package-private and free of checks, so the Builder is the intended path. It stores the
     * wrappers exactly as given, in the same order as build() passes them.
     */
    UserInput(Input<String> code, Input<List<AddressInput>> addresses,
              Input<String> personalEmail, Input<String> name,
              Input<String> firstName, Input<String> lastName,
              Input<String> avatar, Input<String> profileUrl,
              Input<Gender> gender, Input<Integer> age,
              Input<String> biography, Input<Object> dob, Input<String> lang,
              Input<String> locale, Input<String> designation,
              Input<List<UserInterestInput>> interests,
              Input<List<UserInterestInput>> interestCategories,
              Input<List<SocialLinkInput>> socialLinks,
              Input<InstructorProfileInput> instructorProfile,
              Input<List<String>> type, Input<List<String>> storeIds) {
        this.code = code;
        this.addresses = addresses;
        this.personalEmail = personalEmail;
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatar = avatar;
        this.profileUrl = profileUrl;
        this.gender = gender;
        this.age = age;
        this.biography = biography;
        this.dob = dob;
        this.lang = lang;
        this.locale = locale;
        this.designation = designation;
        this.interests = interests;
        this.interestCategories = interestCategories;
        this.socialLinks = socialLinks;
        this.instructorProfile = instructorProfile;
        this.type = type;
        this.storeIds = storeIds;
    }

    /**
     * Like every accessor here, this unwraps the Input. A null result can mean the field was never
     * set or was set to null, and only marshaller() output shows which.
     */
    public String code() {
        return this.code.value;
    }

    public List<AddressInput> addresses() {
        return this.addresses.value;
    }

    public String personalEmail() {
        return this.personalEmail.value;
    }

    public String name() {
        return this.name.value;
    }

    public String firstName() {
        return this.firstName.value;
    }

    public String lastName() {
        return this.lastName.value;
    }

    public String avatar() {
        return this.avatar.value;
    }

    public String profileUrl() {
        return this.profileUrl.value;
    }

    public Gender gender() {
        return this.gender.value;
    }

    public Integer age() {
        return this.age.value;
    }

    public String biography() {
        return this.biography.value;
    }

    public Object dob() {
        return this.dob.value;
    }

    public String lang() {
        return this.lang.value;
    }

    public String locale() {
        return this.locale.value;
    }

    public String designation() {
        return this.designation.value;
    }

    public List<UserInterestInput> interests() {
        return this.interests.value;
    }

    public List<UserInterestInput> interestCategories() {
        return this.interestCategories.value;
    }

    public List<SocialLinkInput> socialLinks() {
        return this.socialLinks.value;
    }

    public InstructorProfileInput instructorProfile() {
        return this.instructorProfile.value;
    }

    public List<String> type() {
        return this.type.value;
    }

    public List<String> storeIds() {
        return this.storeIds.value;
    }

    /**
     * Starts a Builder with every field absent, so an immediate build() marshals to an object with
     * no keys.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new marshaller that reads this instance's fields when marshal runs. The writer
     * decides when that happens, and the order below fixes the key order of the written object.
     */
    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Every block follows this pattern: an absent field is left out entirely, and a
                // defined field is written even when its value is null. For example,
                // builder().name(null) sends name as null, while builder() alone sends no name
                // key.
                if (code.defined) {
                    writer.writeString("code", code.value);
                }
                if (addresses.defined) {
                    // A defined list that is null is written as null. Otherwise the callback
                    // writes each address through its own marshaller and each null element as
                    // null, which keeps the list's length and order.
                    writer.writeList("addresses", addresses.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (AddressInput $item : addresses.value) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (personalEmail.defined) {
                    writer.writeString("personalEmail", personalEmail.value);
                }
                if (name.defined) {
                    writer.writeString("name", name.value);
                }
                if (firstName.defined) {
                    writer.writeString("firstName", firstName.value);
                }
                if (lastName.defined) {
                    writer.writeString("lastName", lastName.value);
                }
                if (avatar.defined) {
                    writer.writeString("avatar", avatar.value);
                }
                if (profileUrl.defined) {
                    writer.writeString("profileUrl", profileUrl.value);
                }
                if (gender.defined) {
                    // The enum goes out as its rawValue() string, not the Java constant. A defined
                    // null gender is written as null.
                    writer.writeString("gender", gender.value != null ? gender.value.rawValue() : null);
                }
                if (age.defined) {
                    // age.value is passed as a boxed Integer, so a defined null age reaches the
                    // writer as null.
                    writer.writeInt("age", age.value);
                }
                if (biography.defined) {
                    writer.writeString("biography", biography.value);
                }
                if (dob.defined) {
                    // Uses the custom-scalar path keyed by CustomType.DATE, so whatever adapter
                    // the client has for that type converts the Object into wire form.
                    writer.writeCustom("dob", CustomType.DATE, dob.value != null ? dob.value : null);
                }
                if (lang.defined) {
                    writer.writeString("lang", lang.value);
                }
                if (locale.defined) {
                    writer.writeString("locale", locale.value);
                }
                if (designation.defined) {
                    writer.writeString("designation", designation.value);
                }
                if (interests.defined) {
                    // Same list handling as addresses, with each non-null UserInterestInput
                    // written as a nested object through its own marshaller.
                    writer.writeList("interests", interests.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (UserInterestInput $item : interests.value) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (interestCategories.defined) {
                    // Uses the same element type and handling as interests, but is written under
                    // its own key.
                    writer.writeList("interestCategories", interestCategories.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (UserInterestInput $item : interestCategories.value) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (socialLinks.defined) {
                    // Each SocialLinkInput is written as a nested object, and null elements stay
                    // null.
                    writer.writeList("socialLinks", socialLinks.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (SocialLinkInput $item : socialLinks.value) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (instructorProfile.defined) {
                    // A single nested object rather than a list: a non-null profile is written
                    // through its marshaller, and null is written as null.
                    writer.writeObject("instructorProfile", instructorProfile.value != null ? instructorProfile.value.marshaller() : null);
                }
                if (type.defined) {
                    // Strings are written one by one with writeString, so a null element becomes a
                    // null entry and the list is not filtered.
                    writer.writeList("type", type.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : type.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (storeIds.defined) {
                    // Handled the same way as type.
                    writer.writeList("storeIds", storeIds.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : storeIds.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
            }
        };
    }

    /**
     * Computed lazily on the first call and then cached. Each wrapper's hash is mixed in field
     * order: multiply by 1000003, then XOR, with int overflow wrapping. For example, if code's
     * wrapper hashed to 0, h is 1000003 after the first step, and the next multiply gives 1000003
     * × 1000003 = 1000006000009, which wraps to -721379959 before addresses is XOR-ed in. Because
     * of the order, swapping the values of two same-typed fields usually changes the hash.
     */
    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= code.hashCode();
            h *= 1000003;
            h ^= addresses.hashCode();
            h *= 1000003;
            h ^= personalEmail.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= firstName.hashCode();
            h *= 1000003;
            h ^= lastName.hashCode();
            h *= 1000003;
            h ^= avatar.hashCode();
            h *= 1000003;
            h ^= profileUrl.hashCode();
            h *= 1000003;
            h ^= gender.hashCode();
            h *= 1000003;
            h ^= age.hashCode();
            h *= 1000003;
            h ^= biography.hashCode();
            h *= 1000003;
            h ^= dob.hashCode();
            h *= 1000003;
            h ^= lang.hashCode();
            h *= 1000003;
            h ^= locale.hashCode();
            h *= 1000003;
            h ^= designation.hashCode();
            h *= 1000003;
            h ^= interests.hashCode();
            h *= 1000003;
            h ^= interestCategories.hashCode();
            h *= 1000003;
            h ^= socialLinks.hashCode();
            h *= 1000003;
            h ^= instructorProfile.hashCode();
            h *= 1000003;
            h ^= type.hashCode();
            h *= 1000003;
            h ^= storeIds.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * True for the same instance, or for another UserInput whose twenty-one wrappers are pairwise
     * equal by Input.equals, checked in the same order hashCode uses and stopping at the first
     * mismatch. The class is final, so instanceof matches only UserInput itself.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserInput) {
            UserInput that = (UserInput) o;
            return this.code.equals(that.code)
                    && this.addresses.equals(that.addresses)
                    && this.personalEmail.equals(that.personalEmail)
                    && this.name.equals(that.name)
                    && this.firstName.equals(that.firstName)
                    && this.lastName.equals(that.lastName)
                    && this.avatar.equals(that.avatar)
                    && this.profileUrl.equals(that.profileUrl)
                    && this.gender.equals(that.gender)
                    && this.age.equals(that.age)
                    && this.biography.equals(that.biography)
                    && this.dob.equals(that.dob)
                    && this.lang.equals(that.lang)
                    && this.locale.equals(that.locale)
                    && this.designation.equals(that.designation)
                    && this.interests.equals(that.interests)
                    && this.interestCategories.equals(that.interestCategories)
                    && this.socialLinks.equals(that.socialLinks)
                    && this.instructorProfile.equals(that.instructorProfile)
                    && this.type.equals(that.type)
                    && this.storeIds.equals(that.storeIds);
        }
        return false;
    }

    /**
     * Mutable collector for the twenty-one wrappers. Each setter replaces the field's current
     * wrapper, so the last call for a field wins. The builder can be reused: build() takes the
     * wrappers held at that moment, and later setter calls do not affect objects already built.
     */
    public static final class Builder {
        private Input<String> code = Input.absent();

        private Input<List<AddressInput>> addresses = Input.absent();

        private Input<String> personalEmail = Input.absent();

        private Input<String> name = Input.absent();

        private Input<String> firstName = Input.absent();

        private Input<String> lastName = Input.absent();

        private Input<String> avatar = Input.absent();

        private Input<String> profileUrl = Input.absent();

        private Input<Gender> gender = Input.absent();

        private Input<Integer> age = Input.absent();

        private Input<String> biography = Input.absent();

        private Input<Object> dob = Input.absent();

        private Input<String> lang = Input.absent();

        private Input<String> locale = Input.absent();

        private Input<String> designation = Input.absent();

        private Input<List<UserInterestInput>> interests = Input.absent();

        private Input<List<UserInterestInput>> interestCategories = Input.absent();

        private Input<List<SocialLinkInput>> socialLinks = Input.absent();

        private Input<InstructorProfileInput> instructorProfile = Input.absent();

        private Input<List<String>> type = Input.absent();

        private Input<List<String>> storeIds = Input.absent();

        /**
         * Package-private; callers obtain a builder through UserInput.builder().
         */
        Builder() {
        }

        /**
         * The plain setters wrap their argument with Input.fromNullable, which marks the field
         * defined even when the argument is null. Passing null therefore sends an explicit null
         * rather than omitting the key. To omit the key again, call codeInput(Input.absent()).
         */
        public Builder code(String code) {
            this.code = Input.fromNullable(code);
            return this;
        }

        public Builder addresses(List<AddressInput> addresses) {
            this.addresses = Input.fromNullable(addresses);
            return this;
        }

        public Builder personalEmail(String personalEmail) {
            this.personalEmail = Input.fromNullable(personalEmail);
            return this;
        }

        public Builder name(String name) {
            this.name = Input.fromNullable(name);
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = Input.fromNullable(firstName);
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = Input.fromNullable(lastName);
            return this;
        }

        public Builder avatar(String avatar) {
            this.avatar = Input.fromNullable(avatar);
            return this;
        }

        public Builder profileUrl(String profileUrl) {
            this.profileUrl = Input.fromNullable(profileUrl);
            return this;
        }

        public Builder gender(Gender gender) {
            this.gender = Input.fromNullable(gender);
            return this;
        }

        public Builder age(Integer age) {
            this.age = Input.fromNullable(age);
            return this;
        }

        public Builder biography(String biography) {
            this.biography = Input.fromNullable(biography);
            return this;
        }

        /**
         * Accepts any Object because dob is a custom scalar. Its conversion happens in the
         * writer's CustomType.DATE adapter, not here.
         */
        public Builder dob(Object dob) {
            this.dob = Input.fromNullable(dob);
            return this;
        }

        public Builder lang(String lang) {
            this.lang = Input.fromNullable(lang);
            return this;
        }

        public Builder locale(String locale) {
            this.locale = Input.fromNullable(locale);
            return this;
        }

        public Builder designation(String designation) {
            this.designation = Input.fromNullable(designation);
            return this;
        }

        public Builder interests(List<UserInterestInput> interests) {
            this.interests = Input.fromNullable(interests);
            return this;
        }

        public Builder interestCategories(List<UserInterestInput> interestCategories) {
            this.interestCategories = Input.fromNullable(interestCategories);
            return this;
        }

        public Builder socialLinks(List<SocialLinkInput> socialLinks) {
            this.socialLinks = Input.fromNullable(socialLinks);
            return this;
        }

        public Builder instructorProfile(InstructorProfileInput instructorProfile) {
            this.instructorProfile = Input.fromNullable(instructorProfile);
            return this;
        }

        public Builder type(List<String> type) {
            this.type = Input.fromNullable(type);
            return this;
        }

        public Builder storeIds(List<String> storeIds) {
            this.storeIds = Input.fromNullable(storeIds);
            return this;
        }

        /**
         * The wrapper setters store the Input as given, which is how a field is reset to absent
         * after being set. A null wrapper is rejected by checkNotNull with the message shown, so
         * every field stays non-null for marshal, equals and hashCode.
         */
        public Builder codeInput(Input<String> code) {
            this.code = Utils.checkNotNull(code, "code == null");
            return this;
        }

        public Builder addressesInput(Input<List<AddressInput>> addresses) {
            this.addresses = Utils.checkNotNull(addresses, "addresses == null");
            return this;
        }

        public Builder personalEmailInput(Input<String> personalEmail) {
            this.personalEmail = Utils.checkNotNull(personalEmail, "personalEmail == null");
            return this;
        }

        public Builder nameInput(Input<String> name) {
            this.name = Utils.checkNotNull(name, "name == null");
            return this;
        }

        public Builder firstNameInput(Input<String> firstName) {
            this.firstName = Utils.checkNotNull(firstName, "firstName == null");
            return this;
        }

        public Builder lastNameInput(Input<String> lastName) {
            this.lastName = Utils.checkNotNull(lastName, "lastName == null");
            return this;
        }

        public Builder avatarInput(Input<String> avatar) {
            this.avatar = Utils.checkNotNull(avatar, "avatar == null");
            return this;
        }

        public Builder profileUrlInput(Input<String> profileUrl) {
            this.profileUrl = Utils.checkNotNull(profileUrl, "profileUrl == null");
            return this;
        }

        public Builder genderInput(Input<Gender> gender) {
            this.gender = Utils.checkNotNull(gender, "gender == null");
            return this;
        }

        public Builder ageInput(Input<Integer> age) {
            this.age = Utils.checkNotNull(age, "age == null");
            return this;
        }

        public Builder biographyInput(Input<String> biography) {
            this.biography = Utils.checkNotNull(biography, "biography == null");
            return this;
        }

        public Builder dobInput(Input<Object> dob) {
            this.dob = Utils.checkNotNull(dob, "dob == null");
            return this;
        }

        public Builder langInput(Input<String> lang) {
            this.lang = Utils.checkNotNull(lang, "lang == null");
            return this;
        }

        public Builder localeInput(Input<String> locale) {
            this.locale = Utils.checkNotNull(locale, "locale == null");
            return this;
        }

        public Builder designationInput(Input<String> designation) {
            this.designation = Utils.checkNotNull(designation, "designation == null");
            return this;
        }

        public Builder interestsInput(Input<List<UserInterestInput>> interests) {
            this.interests = Utils.checkNotNull(interests, "interests == null");
            return this;
        }

        public Builder interestCategoriesInput(Input<List<UserInterestInput>> interestCategories) {
            this.interestCategories = Utils.checkNotNull(interestCategories, "interestCategories == null");
            return this;
        }

        public Builder socialLinksInput(Input<List<SocialLinkInput>> socialLinks) {
            this.socialLinks = Utils.checkNotNull(socialLinks, "socialLinks == null");
            return this;
        }

        public Builder instructorProfileInput(Input<InstructorProfileInput> instructorProfile) {
            this.instructorProfile = Utils.checkNotNull(instructorProfile, "instructorProfile == null");
            return this;
        }

        public Builder typeInput(Input<List<String>> type) {
            this.type = Utils.checkNotNull(type, "type == null");
            return this;
        }

        public Builder storeIdsInput(Input<List<String>> storeIds) {
            this.storeIds = Utils.checkNotNull(storeIds, "storeIds == null");
            return this;
        }

        /**
         * Passes the current wrappers to the constructor in its parameter order. No field is
         * required, so build() never rejects a builder, even one left untouched.
         */
        public UserInput build() {
            return new UserInput(code, addresses, personalEmail, name, firstName, lastName, avatar, profileUrl, gender, age, biography, dob, lang, locale, designation, interests, interestCategories, socialLinks, instructorProfile, type, storeIds);
        }
    }
}
