// Stand-in for the media player engine's types named L0 here.
package L0

interface h_2 {
    interface a_2
}

class e_2
