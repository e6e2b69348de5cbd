/*
 * Holds an immutable set of optional instructor profile fields and serializes them as a GraphQL
 * input object through Apollo's InputFieldMarshaller. Callers get a Builder from builder(), set
 * any subset of fields, and call build(); fields never set stay Input.absent(). At send time
 * marshaller() walks the fields in declaration order and writes only those whose Input is defined.
 * Along the way it turns lists, nested inputs and the InstructorType enum into their wire forms.
 * equals and hashCode work on the Input wrappers themselves, and the hash is computed once and
 * then cached.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class InstructorProfileInput implements InputType {
  /**
   * Each field keeps its value inside an Input whose defined flag decides whether marshal writes
   * the key at all. A defined Input holding null is written as an explicit null, while an
   * undefined one leaves the key out of the request.
   */
  private final Input<String> academicRank;

  private final Input<String> major;

  private final Input<String> function;

  private final Input<String> work_unit;

  private final Input<List<String>> description;

  private final Input<String> degree;

  private final Input<String> nationality;

  private final Input<List<TeacherSkillInput>> skills;

  private final Input<InstructorType> instructorType;

  private final Input<AccountInfoInput> accountInfo;

  private final Input<List<String>> ribbons;

  /**
   * Typed as Object because marshal hands it to the writer as CustomType.JSONOBJECT rather than as
   * a string or number, so its shape is left to whatever the writer does with that custom type.
   */
  private final Input<Object> followers;

  private final Input<Integer> courseCount;

  private final Input<Double> rating;

  /**
   * Written the same way as followers, through CustomType.JSONOBJECT, not as an Integer like
   * courseCount.
   */
  private final Input<Object> studentCount;

  private final Input<String> instructorCode;

  private final Input<String> legacyInstructorCode;

  private final Input<String> teacherRegistrationStatus;

  private final Input<List<String>> preferredCategories;

  private final Input<String> tqa;

  private final Input<Double> committedHours;

  private final Input<String> contractType;

  private final Input<String> contractFile;

  /**
   * Cached result of hashCode, valid only once hashCodeMemoized is true; transient so it is not
   * serialized with the object.
   */
  private transient volatile int hashCodeValue;

  /**
   * Set only after hashCodeValue has been stored, so a thread that reads true here also sees the
   * finished hash through volatile ordering. Two threads racing on the first call may both compute
   * the hash, but they get the same number.
   */
  private transient volatile boolean hashCodeMemoized;

  /**
   * Package-private, so instances come from Builder.build(). Every argument must be a non-null
   * Input, because marshal, hashCode and equals dereference each one without a check.
   */
  InstructorProfileInput(Input<String> academicRank, Input<String> major, Input<String> function,
      Input<String> work_unit, Input<List<String>> description, Input<String> degree,
      Input<String> nationality, Input<List<TeacherSkillInput>> skills,
      Input<InstructorType> instructorType, Input<AccountInfoInput> accountInfo,
      Input<List<String>> ribbons, Input<Object> followers, Input<Integer> courseCount,
      Input<Double> rating, Input<Object> studentCount, Input<String> instructorCode,
      Input<String> legacyInstructorCode, Input<String> teacherRegistrationStatus,
      Input<List<String>> preferredCategories, Input<String> tqa, Input<Double> committedHours,
      Input<String> contractType, Input<String> contractFile) {
    this.academicRank = academicRank;
    this.major = major;
    this.function = function;
    this.work_unit = work_unit;
    this.description = description;
    this.degree = degree;
    this.nationality = nationality;
    this.skills = skills;
    this.instructorType = instructorType;
    this.accountInfo = accountInfo;
    this.ribbons = ribbons;
    this.followers = followers;
    this.courseCount = courseCount;
    this.rating = rating;
    this.studentCount = studentCount;
    this.instructorCode = instructorCode;
    this.legacyInstructorCode = legacyInstructorCode;
    this.teacherRegistrationStatus = teacherRegistrationStatus;
    this.preferredCategories = preferredCategories;
    this.tqa = tqa;
    this.committedHours = committedHours;
    this.contractType = contractType;
    this.contractFile = contractFile;
  }

  /**
   * Like every accessor here, returns the wrapped value, which is null both when the field was
   * never set and when it was set to null. Read the Input fields directly if the difference
   * matters.
   */
  public String academicRank() {
    return academicRank.value;
  }

  public String major() {
    return major.value;
  }

  public String function() {
    return function.value;
  }

  public String work_unit() {
    return work_unit.value;
  }

  public List<String> description() {
    return description.value;
  }

  public String degree() {
    return degree.value;
  }

  public String nationality() {
    return nationality.value;
  }

  public List<TeacherSkillInput> skills() {
    return skills.value;
  }

  public InstructorType instructorType() {
    return instructorType.value;
  }

  public AccountInfoInput accountInfo() {
    return accountInfo.value;
  }

  public List<String> ribbons() {
    return ribbons.value;
  }

  public Object followers() {
    return followers.value;
  }

  public Integer courseCount() {
    return courseCount.value;
  }

  public Double rating() {
    return rating.value;
  }

  public Object studentCount() {
    return studentCount.value;
  }

  public String instructorCode() {
    return instructorCode.value;
  }

  public String legacyInstructorCode() {
    return legacyInstructorCode.value;
  }

  public String teacherRegistrationStatus() {
    return teacherRegistrationStatus.value;
  }

  public List<String> preferredCategories() {
    return preferredCategories.value;
  }

  public String tqa() {
    return tqa.value;
  }

  public Double committedHours() {
    return committedHours.value;
  }

  public String contractType() {
    return contractType.value;
  }

  public String contractFile() {
    return contractFile.value;
  }

  /**
   * Returns a fresh Builder with every field absent; build() can be called on it more than once.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Returns a new anonymous marshaller on each call. It reads the fields only when marshal runs,
    // so the output reflects the values held at that moment.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Keys are written in field declaration order, and each one is skipped entirely unless its
        // Input is defined.
        if (academicRank.defined) {
          writer.writeString("academicRank", academicRank.value);
        }
        if (major.defined) {
          writer.writeString("major", major.value);
        }
        if (function.defined) {
          writer.writeString("function", function.value);
        }
        if (work_unit.defined) {
          writer.writeString("work_unit", work_unit.value);
        }
        if (description.defined) {
          // A defined but null list is written as a null value through a null ListWriter. A
          // non-null list gets a ListWriter that writes one item per element, so an empty list
          // produces an empty array rather than a null.
          writer.writeList("description", description.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Elements go through as they are, so a null element in the list is passed to
              // writeString as null.
              for (String $item : description.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (degree.defined) {
          writer.writeString("degree", degree.value);
        }
        if (nationality.defined) {
          writer.writeString("nationality", nationality.value);
        }
        if (skills.defined) {
          writer.writeList("skills", skills.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (TeacherSkillInput $item : skills.value) {
                // Each skill writes itself through its own marshaller as a nested object; a null
                // element becomes a null object entry.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (instructorType.defined) {
          // The enum is sent as its raw string, so INDIVIDUAL goes out as "individual", and a null
          // value stays null.
          writer.writeString("instructorType", instructorType.value != null ? instructorType.value.rawValue() : null);
        }
        if (accountInfo.defined) {
          // A nested input object: AccountInfoInput's own marshaller writes its fields under the
          // accountInfo key.
          writer.writeObject("accountInfo", accountInfo.value != null ? accountInfo.value.marshaller() : null);
        }
        if (ribbons.defined) {
          writer.writeList("ribbons", ribbons.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : ribbons.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (followers.defined) {
          writer.writeCustom("followers", CustomType.JSONOBJECT, followers.value != null ? followers.value : null);
        }
        if (courseCount.defined) {
          // Passes the boxed Integer, so an explicitly set null reaches writeInt as null.
          writer.writeInt("courseCount", courseCount.value);
        }
        if (rating.defined) {
          // rating and committedHours both go through writeDouble with their boxed Double values.
          writer.writeDouble("rating", rating.value);
        }
        if (studentCount.defined) {
          writer.writeCustom("studentCount", CustomType.JSONOBJECT, studentCount.value != null ? studentCount.value : null);
        }
        if (instructorCode.defined) {
          writer.writeString("instructorCode", instructorCode.value);
        }
        if (legacyInstructorCode.defined) {
          writer.writeString("legacyInstructorCode", legacyInstructorCode.value);
        }
        if (teacherRegistrationStatus.defined) {
          writer.writeString("teacherRegistrationStatus", teacherRegistrationStatus.value);
        }
        if (preferredCategories.defined) {
          writer.writeList("preferredCategories", preferredCategories.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : preferredCategories.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (tqa.defined) {
          writer.writeString("tqa", tqa.value);
        }
        if (committedHours.defined) {
          writer.writeDouble("committedHours", committedHours.value);
        }
        if (contractType.defined) {
          writer.writeString("contractType", contractType.value);
        }
        if (contractFile.defined) {
          writer.writeString("contractFile", contractFile.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The fields are final, so the hash is computed once on the first call and reused afterwards.
    if (!hashCodeMemoized) {
      // Each of the 23 fields is folded in order as h = (h * 1000003) ^ field.hashCode(). The
      // first step turns h = 1 into 1000003 and then XORs in academicRank's hash. Int overflow
      // simply wraps, and reordering these steps would change every hash value.
      int h = 1;
      h *= 1000003;
      h ^= academicRank.hashCode();
      h *= 1000003;
      h ^= major.hashCode();
      h *= 1000003;
      h ^= function.hashCode();
      h *= 1000003;
      h ^= work_unit.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= degree.hashCode();
      h *= 1000003;
      h ^= nationality.hashCode();
      h *= 1000003;
      h ^= skills.hashCode();
      h *= 1000003;
      h ^= instructorType.hashCode();
      h *= 1000003;
      h ^= accountInfo.hashCode();
      h *= 1000003;
      h ^= ribbons.hashCode();
      h *= 1000003;
      h ^= followers.hashCode();
      h *= 1000003;
      h ^= courseCount.hashCode();
      h *= 1000003;
      h ^= rating.hashCode();
      h *= 1000003;
      h ^= studentCount.hashCode();
      h *= 1000003;
      h ^= instructorCode.hashCode();
      h *= 1000003;
      h ^= legacyInstructorCode.hashCode();
      h *= 1000003;
      h ^= teacherRegistrationStatus.hashCode();
      h *= 1000003;
      h ^= preferredCategories.hashCode();
      h *= 1000003;
      h ^= tqa.hashCode();
      h *= 1000003;
      h ^= committedHours.hashCode();
      h *= 1000003;
      h ^= contractType.hashCode();
      h *= 1000003;
      h ^= contractFile.hashCode();
      // The value is stored before the flag, so no reader that sees the flag set can see a stale
      // hashCodeValue.
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  @Override
  public boolean equals(Object o) {
    // An identity shortcut that skips the 23 comparisons below.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through and returns false.
    if (o instanceof InstructorProfileInput) {
      InstructorProfileInput that = (InstructorProfileInput) o;
      // Compares the Input wrappers field by field in declaration order, using each Input's own
      // equals, and stops at the first mismatch. It uses the same 23 fields as hashCode, so equal
      // objects produce equal hashes.
      return this.academicRank.equals(that.academicRank)
       && this.major.equals(that.major)
       && this.function.equals(that.function)
       && this.work_unit.equals(that.work_unit)
       && this.description.equals(that.description)
       && this.degree.equals(that.degree)
       && this.nationality.equals(that.nationality)
       && this.skills.equals(that.skills)
       && this.instructorType.equals(that.instructorType)
       && this.accountInfo.equals(that.accountInfo)
       && this.ribbons.equals(that.ribbons)
       && this.followers.equals(that.followers)
       && this.courseCount.equals(that.courseCount)
       && this.rating.equals(that.rating)
       && this.studentCount.equals(that.studentCount)
       && this.instructorCode.equals(that.instructorCode)
       && this.legacyInstructorCode.equals(that.legacyInstructorCode)
       && this.teacherRegistrationStatus.equals(that.teacherRegistrationStatus)
       && this.preferredCategories.equals(that.preferredCategories)
       && this.tqa.equals(that.tqa)
       && this.committedHours.equals(that.committedHours)
       && this.contractType.equals(that.contractType)
       && this.contractFile.equals(that.contractFile);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every builder field starts absent, so any field left untouched is omitted from the
     * marshalled object rather than sent as null.
     */
    private Input<String> academicRank = Input.absent();

    private Input<String> major = Input.absent();

    private Input<String> function = Input.absent();

    private Input<String> work_unit = Input.absent();

    private Input<List<String>> description = Input.absent();

    private Input<String> degree = Input.absent();

    private Input<String> nationality = Input.absent();

    private Input<List<TeacherSkillInput>> skills = Input.absent();

    private Input<InstructorType> instructorType = Input.absent();

    private Input<AccountInfoInput> accountInfo = Input.absent();

    private Input<List<String>> ribbons = Input.absent();

    private Input<Object> followers = Input.absent();

    private Input<Integer> courseCount = Input.absent();

    private Input<Double> rating = Input.absent();

    private Input<Object> studentCount = Input.absent();

    private Input<String> instructorCode = Input.absent();

    private Input<String> legacyInstructorCode = Input.absent();

    private Input<String> teacherRegistrationStatus = Input.absent();

    private Input<List<String>> preferredCategories = Input.absent();

    private Input<String> tqa = Input.absent();

    private Input<Double> committedHours = Input.absent();

    private Input<String> contractType = Input.absent();

    private Input<String> contractFile = Input.absent();

    Builder() {
    }

    /**
     * Like every plain setter here, wraps the argument with Input.fromNullable, which marks it
     * defined even when it is null. So academicRank(null) makes marshal write "academicRank" as an
     * explicit null, while never calling the setter leaves the key out. Each call replaces the
     * previous wrapper, and the builder is returned for chaining.
     */
    public Builder academicRank(String academicRank) {
      this.academicRank = Input.fromNullable(academicRank);
      return this;
    }

    public Builder major(String major) {
      this.major = Input.fromNullable(major);
      return this;
    }

    public Builder function(String function) {
      this.function = Input.fromNullable(function);
      return this;
    }

    public Builder work_unit(String work_unit) {
      this.work_unit = Input.fromNullable(work_unit);
      return this;
    }

    public Builder description(List<String> description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder degree(String degree) {
      this.degree = Input.fromNullable(degree);
      return this;
    }

    public Builder nationality(String nationality) {
      this.nationality = Input.fromNullable(nationality);
      return this;
    }

    public Builder skills(List<TeacherSkillInput> skills) {
      this.skills = Input.fromNullable(skills);
      return this;
    }

    public Builder instructorType(InstructorType instructorType) {
      this.instructorType = Input.fromNullable(instructorType);
      return this;
    }

    public Builder accountInfo(AccountInfoInput accountInfo) {
      this.accountInfo = Input.fromNullable(accountInfo);
      return this;
    }

    public Builder ribbons(List<String> ribbons) {
      this.ribbons = Input.fromNullable(ribbons);
      return this;
    }

    public Builder followers(Object followers) {
      this.followers = Input.fromNullable(followers);
      return this;
    }

    public Builder courseCount(Integer courseCount) {
      this.courseCount = Input.fromNullable(courseCount);
      return this;
    }

    public Builder rating(Double rating) {
      this.rating = Input.fromNullable(rating);
      return this;
    }

    public Builder studentCount(Object studentCount) {
      this.studentCount = Input.fromNullable(studentCount);
      return this;
    }

    public Builder instructorCode(String instructorCode) {
      this.instructorCode = Input.fromNullable(instructorCode);
      return this;
    }

    public Builder legacyInstructorCode(String legacyInstructorCode) {
      this.legacyInstructorCode = Input.fromNullable(legacyInstructorCode);
      return this;
    }

    public Builder teacherRegistrationStatus(String teacherRegistrationStatus) {
      this.teacherRegistrationStatus = Input.fromNullable(teacherRegistrationStatus);
      return this;
    }

    public Builder preferredCategories(List<String> preferredCategories) {
      this.preferredCategories = Input.fromNullable(preferredCategories);
      return this;
    }

    public Builder tqa(String tqa) {
      this.tqa = Input.fromNullable(tqa);
      return this;
    }

    public Builder committedHours(Double committedHours) {
      this.committedHours = Input.fromNullable(committedHours);
      return this;
    }

    public Builder contractType(String contractType) {
      this.contractType = Input.fromNullable(contractType);
      return this;
    }

    public Builder contractFile(String contractFile) {
      this.contractFile = Input.fromNullable(contractFile);
      return this;
    }

    /**
     * Like every *Input setter here, takes the wrapper directly, so passing Input.absent() puts
     * the field back to being omitted. checkNotNull rejects a null wrapper here, which keeps the
     * constructor's non-null precondition in place.
     */
    public Builder academicRankInput(Input<String> academicRank) {
      this.academicRank = Utils.checkNotNull(academicRank, "academicRank == null");
      return this;
    }

    public Builder majorInput(Input<String> major) {
      this.major = Utils.checkNotNull(major, "major == null");
      return this;
    }

    public Builder functionInput(Input<String> function) {
      this.function = Utils.checkNotNull(function, "function == null");
      return this;
    }

    public Builder work_unitInput(Input<String> work_unit) {
      this.work_unit = Utils.checkNotNull(work_unit, "work_unit == null");
      return this;
    }

    public Builder descriptionInput(Input<List<String>> description) {
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    public Builder degreeInput(Input<String> degree) {
      this.degree = Utils.checkNotNull(degree, "degree == null");
      return this;
    }

    public Builder nationalityInput(Input<String> nationality) {
      this.nationality = Utils.checkNotNull(nationality, "nationality == null");
      return this;
    }

    public Builder skillsInput(Input<List<TeacherSkillInput>> skills) {
      this.skills = Utils.checkNotNull(skills, "skills == null");
      return this;
    }

    public Builder instructorTypeInput(Input<InstructorType> instructorType) {
      this.instructorType = Utils.checkNotNull(instructorType, "instructorType == null");
      return this;
    }

    public Builder accountInfoInput(Input<AccountInfoInput> accountInfo) {
      this.accountInfo = Utils.checkNotNull(accountInfo, "accountInfo == null");
      return this;
    }

    public Builder ribbonsInput(Input<List<String>> ribbons) {
      this.ribbons = Utils.checkNotNull(ribbons, "ribbons == null");
      return this;
    }

    public Builder followersInput(Input<Object> followers) {
      this.followers = Utils.checkNotNull(followers, "followers == null");
      return this;
    }

    public Builder courseCountInput(Input<Integer> courseCount) {
      this.courseCount = Utils.checkNotNull(courseCount, "courseCount == null");
      return this;
    }

    public Builder ratingInput(Input<Double> rating) {
      this.rating = Utils.checkNotNull(rating, "rating == null");
      return this;
    }

    public Builder studentCountInput(Input<Object> studentCount) {
      this.studentCount = Utils.checkNotNull(studentCount, "studentCount == null");
      return this;
    }

    public Builder instructorCodeInput(Input<String> instructorCode) {
      this.instructorCode = Utils.checkNotNull(instructorCode, "instructorCode == null");
      return this;
    }

    public Builder legacyInstructorCodeInput(Input<String> legacyInstructorCode) {
      this.legacyInstructorCode = Utils.checkNotNull(legacyInstructorCode, "legacyInstructorCode == null");
      return this;
    }

    public Builder teacherRegistrationStatusInput(Input<String> teacherRegistrationStatus) {
      this.teacherRegistrationStatus = Utils.checkNotNull(teacherRegistrationStatus, "teacherRegistrationStatus == null");
      return this;
    }

    public Builder preferredCategoriesInput(Input<List<String>> preferredCategories) {
      this.preferredCategories = Utils.checkNotNull(preferredCategories, "preferredCategories == null");
      return this;
    }

    public Builder tqaInput(Input<String> tqa) {
      this.tqa = Utils.checkNotNull(tqa, "tqa == null");
      return this;
    }

    public Builder committedHoursInput(Input<Double> committedHours) {
      this.committedHours = Utils.checkNotNull(committedHours, "committedHours == null");
      return this;
    }

    public Builder contractTypeInput(Input<String> contractType) {
      this.contractType = Utils.checkNotNull(contractType, "contractType == null");
      return this;
    }

    public Builder contractFileInput(Input<String> contractFile) {
      this.contractFile = Utils.checkNotNull(contractFile, "contractFile == null");
      return this;
    }

    /**
     * Hands the builder's current wrappers to the constructor. Later setter calls assign new
     * wrappers to the builder's fields, so they do not change instances that were already built.
     */
    public InstructorProfileInput build() {
      return new InstructorProfileInput(academicRank, major, function, work_unit, description, degree, nationality, skills, instructorType, accountInfo, ribbons, followers, courseCount, rating, studentCount, instructorCode, legacyInstructorCode, teacherRegistrationStatus, preferredCategories, tqa, committedHours, contractType, contractFile);
    }
  }
}
