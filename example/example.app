application example

section data model

entity Person {
  name     :: String (length = 100)
  email    :: Email (unique, index)
  birthday :: Date
  address  <> Address
  friends  -> Set<Person>
}

entity Student : Person {
  number  :: Int (id)
  courses -> List<Course> (inverse = Course.students)
}

entity Address {
  street :: String
  city   :: String (length = 50)
}

entity Course {
  title    :: String
  students -> Set<Student>
  function enrol(s : Student) {
    students.add(s);
  }
}

session shoppingCart {
  courses -> List<Course>
}

section pages

define page root() {
  title { "Courses" }
}
