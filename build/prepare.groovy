// Runs in the root project before the app is built (see pom.xml).
// 1. Android libraries come as AARs, and their POMs name one another without a type, so Maven
//    asks for jars that do not exist: each AAR in the app's dependency graph has its classes
//    (classes.jar with libs/*.jar merged in) installed in the local repository as its jar, and
//    its res/, manifest and R.txt unpacked for aapt. A POM-only module gets an empty jar.
// 2. aapt makes com.draremex.R and target/resources.ap_ from src/main/res and the libraries'
//    resources; each library gets its R class with the app's ids.
// 3. The sources that compile (src/main/java less the files in held-out.txt) are copied to
//    target/sources/main, which the app compiles.
import groovy.xml.XmlSlurper
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.installation.InstallRequest
import org.eclipse.aether.resolution.ArtifactRequest

def base = project.basedir
def target = new File(base, 'target')
def app = session.projects.find { it.artifactId == 'lantaren' }
if (app == null) return
def system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = app.remoteProjectRepositories
def localBase = rs.localRepositoryManager.repository.basedir

// ---- 1. AARs -------------------------------------------------------------------------------
def toDependency = { d ->
    def ext = d.type == 'pom' ? 'pom' : 'jar'
    new Dependency(new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', ext, d.version),
            d.scope ?: '', d.optional as Boolean,
            d.exclusions.collect { new Exclusion(it.groupId, it.artifactId, '*', '*') })
}
def request = new CollectRequest(app.dependencies.collect(toDependency),
        (app.dependencyManagement?.dependencies ?: []).collect(toDependency), repos)
def graph = system.collectDependencies(rs, request).root
def artifacts = new LinkedHashMap()
def walk
walk = { node ->
    node.children.each { child ->
        def a = child.artifact
        if (a != null && !artifacts.containsKey(a.toString())) {
            artifacts[a.toString()] = a
            walk(child)
        }
    }
}
walk(graph)

def aarDir = new File(target, 'aar')
def libraries = []   // unpacked AAR folders, in graph order
artifacts.values().each { a ->
    if (!(a.extension in ['jar', 'aar'])) return
    def jarArtifact = new DefaultArtifact(a.groupId, a.artifactId, a.classifier, 'jar', a.version)
    def jarFile = new File(localBase, rs.localRepositoryManager.getPathForLocalArtifact(jarArtifact))
    def pomFile = new File(localBase, rs.localRepositoryManager.getPathForLocalArtifact(
            new DefaultArtifact(a.groupId, a.artifactId, '', 'pom', a.version)))
    def packaging = pomFile.exists() ? (new XmlSlurper().parse(pomFile).packaging.text() ?: 'jar') : 'jar'
    if (packaging == 'aar') {
        def out = new File(aarDir, "${a.groupId}_${a.artifactId}")
        def marker = new File(out, '.version')
        if (!marker.exists() || marker.text != a.version) {
            def aar = system.resolveArtifact(rs, new ArtifactRequest(
                    new DefaultArtifact(a.groupId, a.artifactId, a.classifier, 'aar', a.version), repos, null)).artifact.file
            out.deleteDir()
            out.mkdirs()
            unzip(aar, out)
            marker.text = a.version
        }
        libraries << out
        if (!jarFile.exists()) {
            def merged = new File(out, 'merged-classes.jar')
            def jars = [new File(out, 'classes.jar')] + (new File(out, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
            mergeJars(jars.findAll { it.exists() }, merged)
            install(system, rs, jarArtifact, merged)
        }
    } else if (packaging == 'pom' && !jarFile.exists()) {
        def empty = new File(target, "empty-${a.artifactId}.jar")
        target.mkdirs()
        mergeJars([], empty)
        install(system, rs, jarArtifact, empty)
    }
}

// ---- 2. Resources --------------------------------------------------------------------------
def frameworkRes = project.properties['framework.res']
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def resDirs = [new File(base, 'src/main/res')].findAll { it.isDirectory() }
def libraryRes = []
libraries.each { lib ->
    def res = new File(lib, 'res')
    if (res.isDirectory() && res.list().length > 0) libraryRes << lib
}
def rDir = new File(target, 'sources/r')
def stamp = new File(target, 'aapt.stamp')
def inputs = (resDirs + [manifest] + libraryRes).collect { f ->
    f.isDirectory() ? f.path + ':' + lastModified(f) : f.path + ':' + f.lastModified()
}.join('\n')
if (!stamp.exists() || stamp.text != inputs || !new File(target, 'resources.ap_').exists()) {
    def dropped = [] as Set
    def fixed = new File(target, 'aar-res')
    def macros = [:]   // aapt 1 has no <macro>: each @macro/x is replaced by its value
    libraryRes.each { lib ->
        new File(lib, 'res').eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
                (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
            }
        }
    }
    for (round in 0..10) {
        fixed.deleteDir()
        def fixedDirs = libraryRes.collect { lib ->
            def dest = new File(fixed, lib.name)
            copyFixedRes(new File(lib, 'res'), dest, dropped, macros)
            dest
        }
        // aapt 1 takes no reference to an id before its @+id: every id named anywhere is declared.
        def ids = new TreeSet()
        (resDirs + fixedDirs).each { dir ->
            dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
                if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /@\+?id\/([A-Za-z0-9_.]+)/).each { ids << it[1] }
            }
        }
        def idDir = new File(fixed, '_ids/values')
        idDir.mkdirs()
        new File(idDir, 'ids.xml').text = '<resources>\n' + ids.collect { "<item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
        fixedDirs << idDir.parentFile
        rDir.deleteDir()
        rDir.mkdirs()
        def symbols = new File(target, 'r-txt')
        symbols.deleteDir()
        symbols.mkdirs()
        def cmd = ['aapt', 'package', '-f', '-m', '-J', rDir.path, '-M', manifest.path,
                   '--auto-add-overlay', '--output-text-symbols', symbols.path,
                   '-I', frameworkRes, '-F', new File(target, 'resources.ap_').path]
        (resDirs + fixedDirs).each { cmd += ['-S', it.path] }
        def assets = new File(base, 'src/main/assets')
        if (assets.isDirectory()) cmd += ['-A', assets.path]
        def proc = cmd.execute()
        def err = new StringBuffer()
        proc.consumeProcessOutput(new StringBuffer(), err)
        proc.waitFor()
        if (proc.exitValue() == 0) break
        def missing = (err =~ /No resource found that matches the given name: attr '(android:[A-Za-z]+)'/).collect { it[1] }
        missing += (err =~ /unable to find attribute (android:[A-Za-z]+)/).collect { it[1] }
        missing += (err =~ /No resource identifier found for attribute '([A-Za-z]+)' in package 'android'/).collect { 'android:' + it[1] }
        missing += (err =~ /Resource does not exist for attr '(android:[A-Za-z]+)'|unknown attribute (android:[A-Za-z]+)/).collect { it[1] ?: it[2] }
        if (missing.isEmpty() || dropped.containsAll(missing) || round == 10) {
            throw new RuntimeException("aapt failed:\n" + err)
        }
        dropped.addAll(missing)
    }
    // Library R classes, with the ids aapt gave the app.
    def appSymbols = [:]
    new File(target, 'r-txt/R.txt').eachLine { line ->
        def p = line.split(' ', 4)
        if (p.length == 4) appSymbols[p[1] + '/' + p[2]] = p
    }
    def packages = [] as Set
    libraries.each { lib ->
        def rTxt = new File(lib, 'R.txt')
        def libManifest = new File(lib, 'AndroidManifest.xml')
        if (!rTxt.exists() || !libManifest.exists()) return
        def pkg = new XmlSlurper(false, false).parse(libManifest).@package.text()
        if (!pkg || pkg == 'com.draremex' || !packages.add(pkg)) return
        def types = new TreeMap()
        rTxt.eachLine { line ->
            def p = line.split(' ', 4)
            if (p.length != 4) return
            def known = appSymbols[p[1] + '/' + p[2]]
            if (known == null && p[1] != 'styleable') return
            types.computeIfAbsent(p[1]) { [] } << (known ?: p)
        }
        def src = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
        types.each { type, rows ->
            src << "  public static final class ${type} {\n"
            rows.each { p ->
                def value = p[0] == 'int[]' ? "new int[] ${p[3]}" : p[3]
                src << "    public static ${p[0]} ${p[2]} = ${value};\n"
            }
            src << "  }\n"
        }
        src << "}\n"
        def file = new File(rDir, pkg.replace('.', '/') + '/R.java')
        file.parentFile.mkdirs()
        file.text = src.toString()
    }
    stamp.text = inputs
}

// Robolectric finds the manifest and the resources through this file.
def config = new File(target, 'sources/test-config/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\n" +
        "android_resource_apk=${new File(target, 'resources.ap_').path}\n" +
        "android_custom_package=com.draremex\n"

// ---- 3. Sources ----------------------------------------------------------------------------
def srcRoot = new File(base, 'src/main/java')
def heldFile = new File(base, 'held-out.txt')
def held = heldFile.exists() ? heldFile.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
def outRoot = new File(target, 'sources/main')
def wanted = [] as Set
srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = base.toPath().relativize(f.toPath()).toString()
    if (held.contains(rel)) return
    def relSrc = srcRoot.toPath().relativize(f.toPath()).toString()
    wanted << relSrc
    def dest = new File(outRoot, relSrc)
    if (!dest.exists() || dest.length() != f.length() || dest.bytes != f.bytes) {
        dest.parentFile.mkdirs()
        dest.bytes = f.bytes
    }
}
if (outRoot.isDirectory()) {
    outRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!wanted.contains(outRoot.toPath().relativize(f.toPath()).toString())) f.delete()
    }
}

// ---- helpers -------------------------------------------------------------------------------
def unzip(File zip, File out) {
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(out, e.name)
            if (e.isDirectory()) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { o -> o << z.getInputStream(e) }
        }
    }
}

def mergeJars(List jars, File out) {
    def names = [] as Set
    new ZipOutputStream(new FileOutputStream(out)).withCloseable { zos ->
        jars.each { jar ->
            new ZipFile(jar).withCloseable { z ->
                z.entries().each { e ->
                    if (e.isDirectory() || !names.add(e.name)) return
                    zos.putNextEntry(new ZipEntry(e.name))
                    zos << z.getInputStream(e)
                    zos.closeEntry()
                }
            }
        }
        if (names.isEmpty()) {
            zos.putNextEntry(new ZipEntry('META-INF/MANIFEST.MF'))
            zos << 'Manifest-Version: 1.0\n'.bytes
            zos.closeEntry()
        }
    }
}

def install(system, rs, artifact, File file) {
    system.install(rs, new InstallRequest().addArtifact(artifact.setFile(file)))
}

long lastModified(File dir) {
    long newest = dir.lastModified()
    dir.eachFileRecurse { newest = Math.max(newest, it.lastModified()) }
    newest
}

// Copies a library's res/, in the form aapt 1 reads: <id name="x"/> becomes an item of type id,
// framework attributes in a styleable lose their format, macros are inlined, folders for APIs
// above framework-res (29) are left out, and references to framework attributes that framework-res (API 29) lacks are left out.
def copyFixedRes(File from, File to, Set dropped, Map macros) {
    from.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def api = (f.parentFile.name =~ /-v(\d+)$/)
        if (api.find() && api.group(1).toInteger() > 29) return   // beyond framework-res
        def dest = new File(to, from.toPath().relativize(f.toPath()).toString())
        dest.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) {
            def text = f.getText('UTF-8')
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            text = text.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            text = text.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
            for (int i = 0; i < 3 && text.contains('@macro/'); i++) {
                text = text.replaceAll(/@macro\/([A-Za-z0-9_]+)/) { all, name -> macros[name] ?: all }
            }
            dropped.each { attr ->
                def q = java.util.regex.Pattern.quote(attr)
                text = text.replaceAll(/(?s)<item name="/ + q + /">.*?<\/item>/, '')
                text = text.replaceAll(/<attr name="/ + q + /"\s*\/>/, '')
                text = text.replaceAll(/\s/ + q + /="[^"]*"/, '')
            }
            dest.setText(text, 'UTF-8')
        } else {
            dest.bytes = f.bytes
        }
    }
}
