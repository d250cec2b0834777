// Stand-in for Flutter plugin types named a4 here.
package a4

interface d_2 {
    interface a_2
}

interface k_2 {
    interface b_2
}
