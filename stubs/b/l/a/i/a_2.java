package b.l.a.i;

/** Stand-in for the shrunk dialog library's dialog type, handed to button listeners. */
public interface a_2 {
}
