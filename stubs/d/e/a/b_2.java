// Stand-in for the Pixalate blocker client's block-status listener (d.e.a.b_2): a() allowed, c() blocked, b() error.
package d.e.a;

public interface b_2 {

    void a();

    void c();

    void b(int code, String message);
}
