// Stand-in for the Stratego/XT Java runtime (terms): the one implementation of each term
// interface, with structural equality and ATerm text.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.List;

/**
 * Every term kind shares one abstract base: each subclass gives its type, subterms, its own value
 * test (sameValue), a value hash and the text of its body, and the base builds match, equals,
 * hashCode and ATerm text from these. match checks type, own value and subterm count, then each
 * subterm in turn, then the annotations; equals calls match, while hashCode mixes type, value and
 * subterm hashes but leaves annotations out. Lists are chains of cells ending in a cell whose head
 * is null. EMPTY_LIST is handed back for a term built with null annotations. toString writes the
 * body, then any annotations inside braces.
 */
public abstract class StrategoTerm implements IStrategoTerm {
  /** The empty list without annotations; the annotations of a term that has none. */
  static final IStrategoList EMPTY_LIST = new ListTerm(null, null, null);

  final IStrategoList annotations;

  StrategoTerm(IStrategoList annotations) {
    this.annotations = annotations;
  }

  public IStrategoList getAnnotations() {
    return annotations == null ? EMPTY_LIST : annotations;
  }

  public IStrategoTerm[] getAllSubterms() {
    IStrategoTerm[] kids = new IStrategoTerm[getSubtermCount()];
    for (int i = 0; i < kids.length; i++)
      kids[i] = getSubterm(i);
    return kids;
  }

  public boolean match(IStrategoTerm other) {
    if (this == other)
      return true;
    if (other == null || other.getTermType() != getTermType() || !sameValue(other)
        || other.getSubtermCount() != getSubtermCount())
      return false;
    for (int i = 0; i < getSubtermCount(); i++)
      if (!getSubterm(i).match(other.getSubterm(i)))
        return false;
    return getAnnotations().match(other.getAnnotations());
  }

  /** Equality of what this term holds besides its subterms and annotations. */
  abstract boolean sameValue(IStrategoTerm other);

  /** A copy with other annotations. */
  abstract IStrategoTerm withAnnotations(IStrategoList annotations);

  @Override
  public boolean equals(Object other) {
    return other instanceof IStrategoTerm && match((IStrategoTerm) other);
  }

  @Override
  public int hashCode() {
    int hash = getTermType() * 31 + valueHash();
    for (int i = 0; i < getSubtermCount(); i++)
      hash = hash * 31 + getSubterm(i).hashCode();
    return hash;
  }

  abstract int valueHash();

  @Override
  public String toString() {
    StringBuilder out = new StringBuilder();
    write(out);
    return out.toString();
  }

  abstract void writeBody(StringBuilder out);

  void write(StringBuilder out) {
    writeBody(out);
    if (!getAnnotations().isEmpty()) {
      out.append('{');
      writeAll(out, getAnnotations().getAllSubterms());
      out.append('}');
    }
  }

  static void writeAll(StringBuilder out, IStrategoTerm[] terms) {
    for (int i = 0; i < terms.length; i++) {
      if (i > 0)
        out.append(',');
      ((StrategoTerm) terms[i]).write(out);
    }
  }

  static final class Appl extends StrategoTerm implements IStrategoAppl {
    final IStrategoConstructor constructor;
    final IStrategoTerm[] kids;

    Appl(IStrategoConstructor constructor, IStrategoTerm[] kids, IStrategoList annotations) {
      super(annotations);
      if (kids.length != constructor.getArity())
        throw new IllegalArgumentException(constructor.getName() + "/" + constructor.getArity() + " with " + kids.length + " children");
      this.constructor = constructor;
      this.kids = kids;
    }

    public int getTermType() { return APPL; }
    public IStrategoConstructor getConstructor() { return constructor; }
    public int getSubtermCount() { return kids.length; }
    public IStrategoTerm getSubterm(int index) { return kids[index]; }
    boolean sameValue(IStrategoTerm other) { return ((IStrategoAppl) other).getConstructor().getName().equals(constructor.getName()); }
    int valueHash() { return constructor.getName().hashCode(); }
    IStrategoTerm withAnnotations(IStrategoList annos) { return new Appl(constructor, kids, annos); }

    void writeBody(StringBuilder out) {
      out.append(constructor.getName()).append('(');
      writeAll(out, kids);
      out.append(')');
    }
  }

  static final class Constructor extends StrategoTerm implements IStrategoConstructor {
    final String name;
    final int arity;

    Constructor(String name, int arity) {
      super(null);
      this.name = name;
      this.arity = arity;
    }

    public int getTermType() { return CTOR; }
    public String getName() { return name; }
    public int getArity() { return arity; }
    public int getSubtermCount() { return 0; }
    public IStrategoTerm getSubterm(int index) { throw new IndexOutOfBoundsException(); }
    boolean sameValue(IStrategoTerm other) { return name.equals(((IStrategoConstructor) other).getName()) && arity == ((IStrategoConstructor) other).getArity(); }
    int valueHash() { return name.hashCode() + arity; }
    IStrategoTerm withAnnotations(IStrategoList annos) { return this; }
    void writeBody(StringBuilder out) { out.append(name).append('/').append(arity); }
  }

  static final class Tuple extends StrategoTerm {
    final IStrategoTerm[] kids;

    Tuple(IStrategoTerm[] kids, IStrategoList annotations) {
      super(annotations);
      this.kids = kids;
    }

    public int getTermType() { return TUPLE; }
    public int getSubtermCount() { return kids.length; }
    public IStrategoTerm getSubterm(int index) { return kids[index]; }
    boolean sameValue(IStrategoTerm other) { return true; }
    int valueHash() { return 0; }
    IStrategoTerm withAnnotations(IStrategoList annos) { return new Tuple(kids, annos); }

    void writeBody(StringBuilder out) {
      out.append('(');
      writeAll(out, kids);
      out.append(')');
    }
  }

  static final class ListTerm extends StrategoTerm implements IStrategoList {
    final IStrategoTerm head;
    final IStrategoList tail;
    final int size;

    /** The empty list when head is null. */
    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annotations) {
      super(annotations);
      this.head = head;
      this.tail = tail;
      this.size = head == null ? 0 : 1 + tail.size();
    }

    public int getTermType() { return LIST; }
    public boolean isEmpty() { return head == null; }
    public int size() { return size; }
    public int getSubtermCount() { return size; }

    public IStrategoTerm head() {
      if (head == null)
        throw new IllegalStateException("head of the empty list");
      return head;
    }

    public IStrategoList tail() {
      if (head == null)
        throw new IllegalStateException("tail of the empty list");
      return tail;
    }

    public IStrategoTerm getSubterm(int index) {
      IStrategoList list = this;
      for (int i = 0; i < index; i++)
        list = list.tail();
      return list.head();
    }

    public IStrategoTerm[] getAllSubterms() {
      List<IStrategoTerm> all = new ArrayList<>();
      for (IStrategoList list = this; !list.isEmpty(); list = list.tail())
        all.add(list.head());
      return all.toArray(new IStrategoTerm[0]);
    }

    @Override
    public boolean match(IStrategoTerm other) {
      if (this == other)
        return true;
      if (!(other instanceof IStrategoList) || ((IStrategoList) other).size() != size)
        return false;
      IStrategoList mine = this, theirs = (IStrategoList) other;
      for (; !mine.isEmpty(); mine = mine.tail(), theirs = theirs.tail()) {
        if (!mine.head().match(theirs.head()) || !sameAnnotations(mine, theirs))
          return false;
      }
      return sameAnnotations(mine, theirs);
    }

    private static boolean sameAnnotations(IStrategoTerm mine, IStrategoTerm theirs) {
      IStrategoList a = mine.getAnnotations(), b = theirs.getAnnotations();
      return a == b || a.match(b);
    }

    @Override
    public int hashCode() {
      int hash = LIST;
      for (IStrategoList list = this; !list.isEmpty(); list = list.tail())
        hash = hash * 31 + list.head().hashCode();
      return hash;
    }

    boolean sameValue(IStrategoTerm other) { return true; }
    int valueHash() { return 0; }
    IStrategoTerm withAnnotations(IStrategoList annos) { return new ListTerm(head, tail, annos); }

    void writeBody(StringBuilder out) {
      out.append('[');
      writeAll(out, getAllSubterms());
      out.append(']');
    }
  }

  static final class StringTerm extends StrategoTerm implements IStrategoString {
    final String value;

    StringTerm(String value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public int getTermType() { return STRING; }
    public String stringValue() { return value; }
    public int getSubtermCount() { return 0; }
    public IStrategoTerm getSubterm(int index) { throw new IndexOutOfBoundsException(); }
    boolean sameValue(IStrategoTerm other) { return value.equals(((IStrategoString) other).stringValue()); }
    int valueHash() { return value.hashCode(); }
    IStrategoTerm withAnnotations(IStrategoList annos) { return new StringTerm(value, annos); }

    void writeBody(StringBuilder out) {
      out.append('"');
      for (char c : value.toCharArray()) {
        switch (c) {
          case '"': out.append("\\\""); break;
          case '\\': out.append("\\\\"); break;
          case '\n': out.append("\\n"); break;
          case '\t': out.append("\\t"); break;
          case '\r': out.append("\\r"); break;
          default: out.append(c);
        }
      }
      out.append('"');
    }
  }

  static final class IntTerm extends StrategoTerm implements IStrategoInt {
    final int value;

    IntTerm(int value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public int getTermType() { return INT; }
    public int intValue() { return value; }
    public int getSubtermCount() { return 0; }
    public IStrategoTerm getSubterm(int index) { throw new IndexOutOfBoundsException(); }
    boolean sameValue(IStrategoTerm other) { return value == ((IStrategoInt) other).intValue(); }
    int valueHash() { return value; }
    IStrategoTerm withAnnotations(IStrategoList annos) { return new IntTerm(value, annos); }
    void writeBody(StringBuilder out) { out.append(value); }
  }

  static final class RealTerm extends StrategoTerm implements IStrategoReal {
    final double value;

    RealTerm(double value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public int getTermType() { return REAL; }
    public double realValue() { return value; }
    public int getSubtermCount() { return 0; }
    public IStrategoTerm getSubterm(int index) { throw new IndexOutOfBoundsException(); }
    boolean sameValue(IStrategoTerm other) { return value == ((IStrategoReal) other).realValue(); }
    int valueHash() { return Double.hashCode(value); }
    IStrategoTerm withAnnotations(IStrategoList annos) { return new RealTerm(value, annos); }
    void writeBody(StringBuilder out) { out.append(value); }
  }
}
